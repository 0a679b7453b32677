// Stand-in (stubs/) for the app store's details page that the upgrade check reads: the version
// published for the app id asked for, from the store_apps table of stubs/data.json.
package stubs.server;

import java.util.Map;

public final class StoreService {

    private StoreService() {
    }

    /** /store/apps/details?id=...: a page whose "Current Version" div is followed by the version. */
    static Object details(Map<String, String> form) {
        Map<String, String> app = Data.find("store_apps", "AppId", form.get("id"));
        return "<html><body><div>Current Version</div><div>" + app.get("Version") + "</div></body></html>";
    }

    /** Publishes a new version of an app, as its developer would in the store. */
    public static void publish(String appId, String version) {
        Data.find("store_apps", "AppId", appId).put("Version", version);
    }
}
