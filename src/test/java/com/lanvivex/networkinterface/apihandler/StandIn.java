package com.lanvivex.networkinterface.apihandler;

import android.content.ContextWrapper;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.lanvivex.interfaces.NetworkResponseListener;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.BindException;
import java.net.URI;

import standin.server.StandInServer;

/**
 * The stand-in server for the job tests. The build gives the test JVM the app's server setting
 * (muappconfig.SERVER: port 80 where HostRunner can have it, else a free port, see the pom), so MUAppConfig names it whichever test starts the app first;
 * the first test that needs the server starts it on that port, and it serves the whole run. The Braze SDK's requests
 * (content cards, feature flags, config) go to the same server: its custom endpoint is that setting.
 */
public final class StandIn {
    private static boolean started;

    private StandIn() {
    }

    public static synchronized void start() throws IOException {
        URI server = URI.create(System.getProperty("muappconfig.SERVER"));
        if (!started) {
            started = true;
            // Braze keeps this until its first instance (made with the app's context) applies it; the app doesn't exist yet
            Braze.configure(new ContextWrapper(null), new BrazeConfig.Builder()
                    .setCustomEndpoint(server.getScheme() + "://" + server.getAuthority()).build());
            try {
                new StandInServer().start(server.getPort() < 0 ? 80 : server.getPort());
                return;
            } catch (BindException e) {
                // an earlier Robolectric sandbox of this run started it there
            }
        }
        // each test starts with the server as its data has it: what earlier tests posted (votes, profiles) is gone
        ((java.net.HttpURLConnection) server.resolve("standin/reset").toURL().openConnection()).getResponseCode();
    }

    /** A listener as the screens pass one: records the answer Retrofit posts to the main looper. */
    static final class Reply implements NetworkResponseListener {
        Object response;
        String failure;
        String tag;
        private boolean done;

        @Override
        public void onResponse(Object response, String tag) {
            this.response = response;
            this.tag = tag;
            done = true;
        }

        @Override
        public void onFailure(String errorMessage, String tag) {
            this.failure = errorMessage;
            this.tag = tag;
            done = true;
        }

        /** Runs the main looper until the answer arrived (at most a minute of real time, as LauncherPath.waitFor waits). */
        Reply await() throws InterruptedException {
            for (long end = System.nanoTime() + java.util.concurrent.TimeUnit.MINUTES.toNanos(1); !done && System.nanoTime() < end; ) {
                ShadowLooper.idleMainLooper();
                if (!done) Thread.sleep(20);
            }
            if (!done) throw new AssertionError("no answer from the stand-in server");
            return this;
        }
    }
}
