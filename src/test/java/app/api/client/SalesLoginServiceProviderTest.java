package app.api.client;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

// FunnelApplication (the manifest's application) does not compile yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SalesLoginServiceProviderTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void empMob1AnswersTheLoginStatusOverHttps() throws Exception {
        Request request = new Request.Builder()
                .url("https://web.insurer.example/SalesLoginMobile_New/Saleslogin.asmx/Emp_Mob1")
                .post(new FormEncodingBuilder().add("Id", "E1008").add("Password", "so@123").add("Version", "2.0").build())
                .build();
        assertEquals("[{\"Column1\":\"User Valid & Password Match\",\"Column2\":\"Priya Sharma\","
                        + "\"Column3\":\"Sales-Officer\",\"Column4\":\"Banca\"}]",
                new OkHttpClient().newCall(request).execute().body().string());
    }
}
