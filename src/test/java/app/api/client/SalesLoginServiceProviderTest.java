package app.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.model.EmpMobRow;
import app.model.LoginUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import stubs.server.StubServer;

// The manifest's FunnelApplication does not compile yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SalesLoginServiceProviderTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void validEmployeeGetsNameAreaAndChannel() throws Exception {
        EmpMobRow row = login("E1008", "so@123", "2.0");
        assertEquals("User Valid & Password Match", row.getStatus());
        assertEquals("Priya Sharma", row.getUserName());
        assertEquals("Sales-Officer", row.getArea());
        assertEquals("Banca", row.getChannelType());
    }

    @Test
    public void refusedLoginsGetTheStatusTheAppComparesWith() throws Exception {
        assertEquals("User Valid But Password Mismatch", login("E1008", "wrong", "2.0").getStatus());
        assertEquals("Invalid User", login("E9999", "so@123", "2.0").getStatus());
        assertEquals("Old Version Please Install Latest Version", login("E1008", "so@123", "1.9").getStatus());
    }

    @Test
    public void roleCallGivesFunnelIdAndRoleOnlyForTheRightPassword() throws Exception {
        LoginUser user = role("E1008", "so@123").get(0);
        assertEquals("108", user.getId());
        assertEquals("AM", user.getUserRole());
        assertTrue(role("E1008", "wrong").isEmpty());
    }

    private static EmpMobRow login(String id, String password, String version) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("Id", id);
        data.put("Password", password);
        data.put("Version", version);
        AtomicReference<ArrayList<EmpMobRow>> rows = new AtomicReference<>();
        SalesLoginServiceProvider.getService().fetchEmpMobOne(data, callback(rows));
        return await(rows).get(0);
    }

    private static List<LoginUser> role(String id, String password) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("Id", id);
        data.put("Password", password);
        AtomicReference<ArrayList<LoginUser>> users = new AtomicReference<>();
        SalesLoginApi.getSalesLoginApi().fetchRoleBusinessCode(data, callback(users));
        return await(users);
    }

    private static <T> Callback<T> callback(AtomicReference<T> result) {
        return new Callback<T>() {
            @Override
            public void success(T body, Response response) {
                result.set(body);
            }

            @Override
            public void failure(RetrofitError error) {
                throw error;
            }
        };
    }

    /** Idles the main looper, where Retrofit calls back, until the answer is there. */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return result.get();
    }
}
