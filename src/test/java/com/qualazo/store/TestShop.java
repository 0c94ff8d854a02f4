package com.qualazo.store;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.qualazo.store.application.MyApplication;
import com.qualazo.store.model.loginmodel.LoginRepository;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;
import com.qualazo.store.server.ShopServer;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;

/**
 * Shared by the tests: the stand-in shop server (one per Robolectric sandbox, started before the
 * app's ServiceGenerator reads {@code shop.api.url}), waiting on the app's background loaders, and
 * following the activities the app starts.
 */
public final class TestShop {
    private static ShopServer server;

    private TestShop() {
    }

    public static synchronized ShopServer server() {
        if (server == null) {
            server = new ShopServer();
            try {
                server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("shop.api.url", server.url());
        }
        return server;
    }

    /** Signs the seeded store manager in as the login screen does: user and token stored, current user set. */
    public static LoginResponse signIn() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ReqUserBean request = new ReqUserBean();
        request.setPhone("13800000000");
        request.setPassword("abc123");
        request.setType("0");
        try {
            LoginResponse user = new LoginRepository(app).login(request).getData();
            app.setCurrentUser(user);
            return user;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server, or puts its state back to the seed, for a test class of its own. */
    public static synchronized ShopServer startServer() {
        enableClicks();
        if (server != null) {
            server.reset();
        }
        return server();
    }

    /** Idles the main looper until the condition holds (loaders run on background threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.nanoTime() + 60_000_000_000L;
        try {
            while (!condition.call()) {
                if (System.nanoTime() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Shadows.shadowOf(getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
        Shadows.shadowOf(getMainLooper()).idle();
    }

    /** Sets ButterKnife's click debouncer on again (see click). */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps a view, then lets the main looper run. ButterKnife's click debouncer is one static flag
     * that a posted runnable sets again; a test that ended before that ran would leave every later
     * click ignored, so the flag is set first.
     */
    public static void click(View view) {
        enableClicks();
        view.performClick();
        waitFor(() -> true);
    }

    /** The next activity the app asks to start, or null when none is waiting. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next activity the app asks to start. */
    public static Intent waitForStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            Shadows.shadowOf(getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves what an activity shows to target/screens/name.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
