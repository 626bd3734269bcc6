package com.lanvivex.application;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.provider.Settings;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Robolectric with what a device has and the host lacks, so the app starts as Android starts it:
 * the content providers the manifest declares are installed before Application.onCreate (Android does this for
 * androidx.startup's InitializationProvider, which initialises WorkManager and the process lifecycle), and an
 * "AndroidKeyStore" security provider (see {@link SoftwareAndroidKeyStore}); and Retrofit calls back on the main
 * thread as on Android; the app runs in its default process with a device id and a validated network
 * (see {@link Device}). A test class's static initialiser runs before the Application is created.
 */
public class HostRunner extends RobolectricTestRunner {
    private static final boolean SITE_PORT;

    static {
        // the site on its scheme's default port, as the app's links assume (MUAppConfig.SITE_HOST is a host alone), where
        // this machine lets the run have it; else the free port the build reserved
        boolean site = false;
        try (java.net.ServerSocket port = new java.net.ServerSocket(80, 0, java.net.InetAddress.getLoopbackAddress())) {
            site = true;
        } catch (java.io.IOException e) {
            // no right to port 80 here, or it is taken
        }
        SITE_PORT = site;
        siteSetting();
    }

    /** Points the app's server setting at the site's port (again before each test: a test's end puts back the properties it began with). */
    private static void siteSetting() {
        if (!SITE_PORT) return;
        System.setProperty("muappconfig.SERVER", "http://127.0.0.1/");
        System.setProperty("muappconfig.IP_API_URL", "http://127.0.0.1/ip-api/json");
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        SoftwareAndroidKeyStore.install();
        // the JDK's TLS groups and Conscrypt's platform are set up once per JVM, before any sandbox puts its Conscrypt
        // first among the providers: else the first sandbox's classes stay in them and the next sandbox's TLS fails; a
        // sandbox of another runner's test class that ran before has put its Conscrypt there already: it steps aside meanwhile
        Provider[] providers = Security.getProviders();
        for (Provider provider : providers) if (provider.getName().startsWith("Conscrypt")) Security.removeProvider(provider.getName());
        for (String type : new String[]{"sun.security.ssl.NamedGroup", "org.conscrypt.Platform"}) {
            try {
                Class.forName(type, true, HostRunner.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                // no such class on this JVM
            }
        }
        for (int i = 0; i < providers.length; i++) if (providers[i].getName().startsWith("Conscrypt")) Security.insertProviderAt(providers[i], i + 1);
    }

    private Object environment;

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        Class<?> test = bootstrappedMethod.getDeclaringClass();
        freshProcess(test.getClassLoader());
        // the old process's requests still in flight die with it: else their late answers cancel the new ones of the same tag
        Class.forName("com.lanvivex.networkinterface.apihandler.NetworkCallback", true, test.getClassLoader()).getMethod("cancelAllRequest").invoke(null);
        installContentProviders(true);
        rxSchedulers(test.getClassLoader(), "start");
        // the stand-in server answers the app's server setting before anything of the app runs
        siteSetting();
        Class.forName("com.lanvivex.networkinterface.apihandler.StandIn", true, test.getClassLoader()).getMethod("start").invoke(null);
        // the test class's static set-up (e.g. the server setting) runs first, as a process's settings precede its start
        Class.forName(test.getName(), true, test.getClassLoader());
        super.beforeTest(sandbox, method, bootstrappedMethod);
        freshPlayers(test.getClassLoader());
        retrofitOnTheMainThread(test.getClassLoader());
        Class.forName(Device.class.getName(), true, test.getClassLoader()).getMethod("give").invoke(null);
    }

    /**
     * What a device gives an app and Robolectric leaves out, set once the Application exists and before any screen
     * or worker runs: the process name (the package, as Android names an app's default process; WorkManager runs work
     * only in the default process), a device id (Settings.Secure.ANDROID_ID) and an active network that is connected
     * and validated (WorkManager's CONNECTED constraint wants a validated network), and a display that draws at 60 Hz.
     */
    public static final class Device {
        static final String ANDROID_ID = "5a1e7c3b9d2f4e60";

        public static void give() {
            Application app = RuntimeEnvironment.getApplication();
            app.getApplicationInfo().processName = app.getPackageName();
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            ShadowNetworkCapabilities shadow = Shadows.shadowOf(capabilities);
            shadow.addTransportType(info != null && info.getType() == ConnectivityManager.TYPE_MOBILE
                    ? NetworkCapabilities.TRANSPORT_CELLULAR : NetworkCapabilities.TRANSPORT_WIFI);
            shadow.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadow.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
            // a display's frames come at 60 Hz: a screen's endless animation (a ticket's animated frame) draws a frame
            // each 16 ms of the app's time, not each millisecond
            org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        }
    }

    /**
     * Each test starts the app in a new process, as Android starts it again: the process-wide singletons that the
     * manifest's androidx.startup provider sets up (its initializer registry, WorkManager with its database and
     * schedulers, and the process lifecycle with its count of started activities, so that the new process is started
     * when its first activity starts) go with the old process; a sandbox, and the static state in it, is kept between
     * tests.
     */
    private static void freshProcess(ClassLoader sandboxLoader) throws ReflectiveOperationException {
        clearStatic(sandboxLoader, "androidx.startup.AppInitializer", "sInstance");
        clearStatic(sandboxLoader, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
        clearStatic(sandboxLoader, "androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
        // and the local broadcasts with the old process's receivers (its screens' "filter_now" receivers would answer too)
        clearStatic(sandboxLoader, "androidx.localbroadcastmanager.content.LocalBroadcastManager", "mInstance");
        // and its notice bars: the old process's bar still up (on a screen gone with it) would hold the new one back
        clearStatic(sandboxLoader, "com.google.android.material.snackbar.SnackbarManager", "snackbarManager");
        // the process lifecycle is one final instance: it is put back as it is made (no activity started, no observer)
        Class<?> process = Class.forName("androidx.lifecycle.ProcessLifecycleOwner", true, sandboxLoader);
        Object owner = process.getMethod("get").invoke(null);
        setField(owner, "startedCounter", 0);
        setField(owner, "resumedCounter", 0);
        setField(owner, "pauseSent", true);
        setField(owner, "stopSent", true);
        Class<?> registry = Class.forName("androidx.lifecycle.LifecycleRegistry", true, sandboxLoader);
        setField(owner, "registry", registry.getConstructor(Class.forName("androidx.lifecycle.LifecycleOwner", true, sandboxLoader))
                .newInstance(owner));
        // the app's own process-wide state goes with the old process too: the static fields of the classes that keep it
        // (its preference objects with the old process's stored values, its flags, kept screens and last-matched
        // web-view rule, its network client) are put back as the first process of this sandbox had them
        Map<java.lang.reflect.Field, Object> initial = INITIAL_STATE.get(sandboxLoader);
        if (initial == null) {
            initial = new java.util.HashMap<>();
            for (String type : APP_STATE) {
                for (java.lang.reflect.Field field : Class.forName(type, true, sandboxLoader).getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!java.lang.reflect.Modifier.isStatic(modifiers) || field.isSynthetic()) continue;
                    field.setAccessible(true);
                    Object value = field.get(null);
                    if (lazy(value)) value = fields(value); // a Kotlin lazy (the SDK's modules): its state before first use
                    else if (value instanceof java.util.Collection) value = new java.util.ArrayList<>((java.util.Collection<?>) value);
                    else if (value instanceof Map) value = new java.util.HashMap<>((Map<?, ?>) value);
                    else if (java.lang.reflect.Modifier.isFinal(modifiers)) continue;
                    initial.put(field, value);
                }
            }
            INITIAL_STATE.put(sandboxLoader, initial);
        }
        for (Map.Entry<java.lang.reflect.Field, Object> kept : initial.entrySet()) {
            Object now = kept.getKey().get(null);
            if (lazy(now)) {
                for (Map.Entry<java.lang.reflect.Field, Object> field : ((Map<java.lang.reflect.Field, Object>) kept.getValue()).entrySet()) {
                    field.getKey().set(now, field.getValue());
                }
            } else if (now instanceof java.util.Collection && kept.getValue() instanceof java.util.Collection) {
                ((java.util.Collection<?>) now).clear();
                ((java.util.Collection<Object>) now).addAll((java.util.Collection<?>) kept.getValue());
            } else if (now instanceof Map && kept.getValue() instanceof Map) {
                ((Map<?, ?>) now).clear();
                ((Map<Object, Object>) now).putAll((Map<?, ?>) kept.getValue());
            } else if (!java.lang.reflect.Modifier.isFinal(kept.getKey().getModifiers())) {
                kept.getKey().set(null, kept.getValue());
            }
        }
    }

    /** The classes that keep the app's process-wide state. */
    private static final String[] APP_STATE = {"com.lanvivex.constants.Constant", "com.lanvivex.utilities.CommonUtils",
            "com.lanvivex.utilities.DeepLinkUtils", "com.lanvivex.application.ManUApplication", "com.lanvivex.ui.activity.HomeActivity",
            "com.lanvivex.ui.activity.SplashScreenActivity", "com.lanvivex.services.AppCookieConsentWorker",
            "com.lanvivex.networkinterface.servicegenerator.ManuServiceGenerator", "com.lanvivex.ui.fragment.MyUnitedProfileFragment",
            "com.lanvivex.preferences.Preferences", "com.lanvivex.preferences.MatchPreferences", "com.lanvivex.preferences.AppConfigPreferences",
            "com.lanvivex.preferences.PaywallPreferences", "com.lanvivex.preferences.SettingsPreferences",
            "com.lanvivex.preferences.RateAppPreferences", "com.lanvivex.preferences.ToolTipPreferences", "com.lanvivex.preferences.MoodsPreferences",
            "com.lanvivex.ui.nextgen.NextGenMainFragment", "com.lanvivex.ui.nextgen.InfluencerFragment",
            // its database, whose file went with the old process's storage: the new process opens its own
            "com.lanvivex.database.AppDatabase",
            // the screens' and their preferences' static state: the feed's lists, the home tabs, Explore's popular searches (its
            // list, which a fetch refills on another thread, and the time of that fetch), the player's, audio service's, mini player's and web view's flags, reminders
            "com.lanvivex.ui.fragment.NowFragment", "com.lanvivex.ui.fragment.NowWrapperFragment", "com.lanvivex.ui.fragment.HomeFragment",
            "com.lanvivex.ui.fragment.MatchListingMainFragment", "com.lanvivex.ui.fragment.BrowseFragment", "com.lanvivex.ui.base.BaseFragment", "com.lanvivex.ui.fragment.LiveVideoFragment",
            "com.lanvivex.ui.activity.VideoModalActivity", "com.lanvivex.ui.activity.LiveVideoPIPActivity",
            "com.lanvivex.ui.podcast.audioplayer.AudioNotificationService", "com.lanvivex.ui.podcast.audioplayer.PodCastPlayerFragment",
            "com.lanvivex.ui.fragment.settings.MyPreferenceFragment", "com.lanvivex.ui.webview.MUWebViewActivity",
            "com.lanvivex.preferences.AlarmPreferences", "com.lanvivex.preferences.ReminderPreferences",
            // the ticketing SDK's: its initialised flag, its modules' context, config, database, stores and coroutine scopes
            "com.galrotro.emea.sdk.GalroTroSDK", "app.auth.DataModule", "compose.AppModule", "app.di.AppModules"};
    private static final Map<ClassLoader, Map<java.lang.reflect.Field, Object>> INITIAL_STATE = new java.util.WeakHashMap<>();

    /**
     * The app's video and audio players and the player's picture-in-picture manager are one final instance each, kept by
     * the sandbox: the new process makes them anew (no view, video, playback or picture-in-picture of the old process's
     * screens), once its main thread exists.
     */
    private static void freshPlayers(ClassLoader sandboxLoader) throws ReflectiveOperationException {
        for (String type : new String[]{"com.lanvivex.managers.velmenix.BrightcovePlayerManager",
                "com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager", "com.brightcove.player.pictureinpicture.PictureInPictureManager"}) {
            Class<?> player = Class.forName(type, true, sandboxLoader);
            Object kept = type.endsWith("PictureInPictureManager") ? player.getMethod("getInstance").invoke(null) : player.getField("instance").get(null);
            Object made = player.getConstructor().newInstance();
            for (java.lang.reflect.Field field : player.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                field.set(kept, field.get(made));
            }
        }
    }

    private static boolean lazy(Object value) {
        if (value == null) return false;
        for (Class<?> type : value.getClass().getInterfaces()) if (type.getName().equals("kotlin.Lazy")) return true;
        return false;
    }

    /** The instance fields of this object and their values now. */
    private static Map<java.lang.reflect.Field, Object> fields(Object target) throws IllegalAccessException {
        Map<java.lang.reflect.Field, Object> fields = new java.util.HashMap<>();
        for (java.lang.reflect.Field field : target.getClass().getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            fields.put(field, field.get(target));
        }
        return fields;
    }

    private static void setField(Object target, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static void clearStatic(ClassLoader loader, String type, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = Class.forName(type, true, loader).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Retrofit picks Android's main-thread callback executor only when the VM says it is Dalvik (it reads that once,
     * when first used); the app's callbacks touch views, as they may on a device.
     */
    private static void retrofitOnTheMainThread(ClassLoader sandboxLoader) throws ReflectiveOperationException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            java.lang.reflect.Field executor = Class.forName("retrofit2.Platform", true, sandboxLoader).getDeclaredField("callbackExecutor");
            executor.setAccessible(true);
            if (executor.get(null) == null) throw new IllegalStateException("Retrofit was set up before the host could give it Android's main thread");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * The process ends with its test: its RxJava work (a screen's polling, which a live-video card repeats every 15 s of
     * real time and answers on the main thread) stops before the main looper is cleared, so that none of it runs in the
     * next test's process; the next test starts RxJava's schedulers again.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            rxSchedulers(bootstrappedMethod.getDeclaringClass().getClassLoader(), "shutdown");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    private static void rxSchedulers(ClassLoader sandboxLoader, String step) throws ReflectiveOperationException {
        Class.forName("io.reactivex.schedulers.Schedulers", true, sandboxLoader).getMethod(step).invoke(null);
    }

    @Override
    protected void finallyAfterTest(FrameworkMethod method) {
        super.finallyAfterTest(method);
        installContentProviders(false); // the sandbox is shared with tests of the plain runner
    }

    private void installContentProviders(boolean install) {
        try {
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, install);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The device's "AndroidKeyStore" for the host: a software JCA provider under that name keeps secret keys in
     * memory by alias (for the life of the JVM, as a device keeps them across app starts), and its AES key generator
     * stores each key under the alias of the KeyGenParameterSpec it is initialised with.
     */
    static final class SoftwareAndroidKeyStore extends Provider {
        private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

        private SoftwareAndroidKeyStore() {
            super("AndroidKeyStore", "1.0", "software AndroidKeyStore for the JVM host");
            putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new Store();
                }
            });
            putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new Generator();
                }
            });
        }

        /** Registers the provider once per JVM. */
        public static synchronized void install() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new SoftwareAndroidKeyStore());
        }

        static final class Store extends KeyStoreSpi {
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(OutputStream stream, char[] password) { }
            @Override public void engineLoad(InputStream stream, char[] password) { }
        }

        static final class Generator extends KeyGeneratorSpi {
            private String alias;
            private int size = 256;

            @Override
            protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
                try { // android.security.keystore.KeyGenParameterSpec, read by name: it lives in the sandbox's class loader
                    alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                    int bits = (Integer) spec.getClass().getMethod("getKeySize").invoke(spec);
                    if (bits > 0) size = bits;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("not a KeyGenParameterSpec: " + spec, e);
                }
            }

            @Override protected void engineInit(SecureRandom random) { throw new IllegalStateException("needs a KeyGenParameterSpec"); }
            @Override protected void engineInit(int keysize, SecureRandom random) { throw new IllegalStateException("needs a KeyGenParameterSpec"); }

            @Override
            protected SecretKey engineGenerateKey() {
                try {
                    KeyGenerator software = KeyGenerator.getInstance("AES", "SunJCE");
                    software.init(size);
                    SecretKey key = software.generateKey();
                    KEYS.put(alias, key);
                    return key;
                } catch (java.security.GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
