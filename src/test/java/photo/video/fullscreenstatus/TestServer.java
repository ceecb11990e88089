package photo.video.fullscreenstatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.function.BooleanSupplier;

import photo.video.fullscreenstatus.api.ApiClient;
import statusserver.StatusServer;

/**
 * The content server stand-in for tests, started once, and the steps a test takes to begin
 * behind the package check.
 */
final class TestServer {
    static StatusServer server;

    /**
     * Starts the server once, points the app's client at it and puts Base64 media prefixes for it
     * into encodedKeys (landscape media, portrait media, unused, category thumbnails).
     */
    static StatusServer start() throws Exception {
        if (server == null) {
            server = StatusServer.start(0, new File("stubs/server/data"));
        }
        pointAt(server.getBaseUrl());
        List<String> keys = ApplicationClass.getInstance().encodedKeys;
        keys.clear();
        for (int i = 0; i < 4; i++) {
            keys.add(Base64.encodeToString((server.getBaseUrl() + "media/").getBytes(), Base64.NO_WRAP));
        }
        return server;
    }

    /** Makes the app build its client again, for the given base URL. */
    static void pointAt(String baseUrl) throws Exception {
        ApiClient.baseUrl = baseUrl;
        Field instance = ApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Points the app at a loopback port where nothing listens, and gives that port. */
    static int pointAtNothing() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        pointAt("http://127.0.0.1:" + port + "/");
        return port;
    }

    /**
     * Runs the main looper until the app's client has no call in flight, then once more for the
     * answers; false when a call is still in flight after five seconds.
     */
    static boolean settle() throws Exception {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ApiClient.getInstance().getClient()
                .callFactory()).dispatcher();
        boolean settled = waitFor(() -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        return settled;
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
