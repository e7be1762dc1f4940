/*
 * Stands in for the phone and its user (the host of the start command; not a test): see the class
 * comment below.
 */
package stub.host;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.base.Config;

import stub.backend.Backend;
import stub.chatserver.ChatPage;
import stub.chatserver.ChatServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the phone and its user: Robolectric boots the app as Android would (the
 * manifest's Application, then the launcher activity, running the services the app starts), then
 * this host takes a user's steps and
 * prints what the screen shows after each one. It is the start command, not a test.
 * <p>
 * Steps, one per line in a file or separated by ';' in one argument:
 * open CLASS [key=value ...]   start a declared activity; value forms: text, int:5, long:5,
 * double:1.5, bool:true, list:a,b (a string list), json:BEAN_CLASS:{...} (a Serializable bean)
 * tap ID[#N]                  tap the (N-th, from 1) visible view with that id name, as a finger
 * does: the clickable view it lies in acts, a disabled one doesn't, a link in its text is followed
 * type ID TEXT                type text into a view by id name
 * back                        press the back key
 * wait [MS]                   let background work run while the clock moves on (default 1500 ms)
 * show                        print the screen again
 * pick [FILE]                 the gallery or camera that the app opened returns a picture
 * (stubs/host/picture.png unless FILE is given)
 * rate ID STARS               the user sets a RatingBar to STARS
 * copy TEXT                   the user copies TEXT in another app (it is on the clipboard)
 * relaunch                    the app's screens are closed (the system ended it) and the user
 * opens it again from its icon; what it stored stays
 * staff TEXT                  the chat server's staff member writes TEXT to the visitor
 * chat reconnect|bundle       the chat server asks the link to reconnect, or announces a new page bundle
 * tap-text TEXT               tap the first visible text that reads TEXT (for views without an id)
 * page URL                    the web page on screen goes to URL (a link in it, or its redirect)
 * scroll ID                   the user swipes the list or scroll view with that id name to its end
 * Ids are the app's, or the framework's (android:id/...) where the app has none of that name.
 * The phone has outside apps (camera, gallery, browser, mail, dialer, share): an intent for
 * them is printed as what would open, and the app stays on its screen. The user allows the
 * permissions that the app asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /** Robolectric loads this class again in its sandbox, so the steps travel in a system property. */
    private static final String STEPS = "host.steps";
    private static final String HOST_EXIT = "host.exit";
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int toastsShown;
    /** The last outside screen opened for a result, which `pick` answers. */
    private Activity outsideCaller;
    private Intent outsideRequest;
    private static final String[] OUTSIDE_APPS = {
            MediaStore.ACTION_IMAGE_CAPTURE, "camera", Intent.ACTION_PICK, "gallery", Intent.ACTION_GET_CONTENT, "gallery",
            Intent.ACTION_VIEW, "browser", Intent.ACTION_SENDTO, "mail", Intent.ACTION_DIAL, "dialer",
            Intent.ACTION_SEND, "share", Intent.ACTION_CHOOSER, "share"};

    public static void main(String[] args) throws Exception {
        List<String> steps = new ArrayList<>();
        for (String arg : args) {
            Path path = Path.of(arg);
            List<String> lines = Files.isRegularFile(path) ? Files.readAllLines(path) : Arrays.asList(arg.split(";"));
            for (String line : lines) {
                if (!line.isBlank() && !line.trim().startsWith("#")) steps.add(line.trim());
            }
        }
        System.setProperty(STEPS, String.join("\n", steps));
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(f -> System.out.println("[host] failed: " + f.getTrace()));
        System.setProperty(HOST_EXIT, "true");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        int port = Backend.start();
        Config.URL_TYPE = Config.URLTYPE.TEST;
        System.out.println("[host] backend stand-in on localhost:" + port + ", app started: " + RuntimeEnvironment.getApplication().getClass().getName());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (System.getProperty(HOST_EXIT) == null) {
                // The app ended the process itself (System.exit): that is the app leaving, not a host failure.
                System.out.println("[host] the app left (process exit)");
                Runtime.getRuntime().halt(0);
            }
        }));
        installOutsideApps();
        launch();
        settle(1500);
        System.out.println("== start");
        print();
        String steps = System.getProperty(STEPS, "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\n")) {
            System.out.println("== " + step);
            try {
                step(step);
            } catch (Exception e) {
                System.out.println("[host] step failed: " + step + " -> " + e);

            }
            print();
        }
        Backend.stop();
    }

    private void step(String step) throws Exception {
        String[] words = step.split("\\s+", 3);
        switch (words[0]) {
            case "open": {
                Intent intent = new Intent(top(), Class.forName(words[1]));
                for (String extra : words.length > 2 ? splitExtras(words[2]) : new String[0]) {
                    putExtra(intent, extra);
                }
                top().startActivity(intent);
                break;
            }
            case "tap":
                tap(find(words[1]));
                break;
            case "type":
                ((TextView) find(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "back": {
                Dialog dialog = topDialog();
                if (topPopup() != null && topPopup().isFocusable()) {
                    topPopup().dismiss();
                } else if (dialog != null && dialog.isShowing()) {
                    dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else {
                    top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                break;
            }
            case "wait":
                settle(words.length > 1 ? Long.parseLong(words[1]) : 1500);
                return;
            case "show":
                return;
            case "pick":
                pick(words.length > 1 ? step.substring(5).trim() : "stubs/host/picture.png");
                break;
            case "copy":
                ((android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(android.content.ClipData.newPlainText("text", step.substring(5)));
                return;
            case "relaunch": {
                while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
                launch();
                break;
            }
            case "rate": {
                RatingBar bar = (RatingBar) find(words[1]);
                Method internal = ProgressBar.class.getDeclaredMethod("setProgressInternal", int.class, boolean.class, boolean.class);
                internal.setAccessible(true);
                internal.invoke(bar, Math.round(Float.parseFloat(words[2]) * bar.getMax() / bar.getNumStars()), true, false);
                // The finger lifts: the bar tells its listener, as after a touch.
                Method lift = RatingBar.class.getDeclaredMethod("onStopTrackingTouch");
                lift.setAccessible(true);
                lift.invoke(bar);
                break;
            }
            case "tap-text":
                tap(findText(step.substring("tap-text".length()).trim()));
                break;
            case "page": {
                // The web page on screen goes to the address, as a link tapped in it or its redirect does.
                android.webkit.WebView web = findWebView(root());
                if (web == null) throw new IllegalStateException("no web page on screen");
                android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
                if (client == null || !client.shouldOverrideUrlLoading(web, words[1])) web.loadUrl(words[1]);
                break;
            }
            case "scroll": {
                View list = find(words[1]);
                if (list instanceof androidx.recyclerview.widget.RecyclerView) {
                    androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) list;
                    recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
                } else if (list instanceof android.widget.AbsListView) {
                    ((android.widget.AbsListView) list).setSelection(((android.widget.AbsListView) list).getCount() - 1);
                } else {
                    list.scrollTo(0, Math.max(0, ((ViewGroup) list).getChildAt(0).getHeight() - list.getHeight()));
                }
                break;
            }
            case "chat":
                // The chat server tells the link to reconnect, or that a new page bundle is out.
                if ("reconnect".equals(words[1])) ChatServer.askToReconnect();
                else if ("bundle".equals(words[1])) ChatServer.releaseBundle();
                else throw new IllegalArgumentException("chat reconnect|bundle");
                settle(1500);
                return;
            case "staff":
                // The chat server's staff member writes; the chat page then reads its messages.
                ChatServer.staff(step.substring("staff".length()).trim());
                settle(1500);
                ChatPage.read(top()).forEach(System.out::println);
                return;
            default:
                throw new IllegalArgumentException("unknown step " + words[0]);
        }
        settle(600);
    }

    /** The user taps the app's icon: its launcher activity starts. */
    private void launch() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        push(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch));
    }

    private static String[] splitExtras(String s) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        int depth = 0;
        for (char c : s.toCharArray()) {
            if (c == '{' || c == '[') depth++;
            if (c == '}' || c == ']') depth--;
            if (c == ' ' && depth == 0) {
                if (cur.length() > 0) out.add(cur.toString());
                cur.setLength(0);
            } else {
                cur.append(c);
            }
        }
        if (cur.length() > 0) out.add(cur.toString());
        return out.toArray(new String[0]);
    }

    private static void putExtra(Intent intent, String extra) throws Exception {
        int eq = extra.indexOf('=');
        String key = extra.substring(0, eq);
        String value = extra.substring(eq + 1);
        if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
        else if (value.startsWith("long:")) intent.putExtra(key, Long.parseLong(value.substring(5)));
        else if (value.startsWith("double:")) intent.putExtra(key, Double.parseDouble(value.substring(7)));
        else if (value.startsWith("bool:")) intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
        else if (value.startsWith("list:")) intent.putStringArrayListExtra(key, new ArrayList<>(Arrays.asList(value.substring(5).split(","))));
        else if (value.startsWith("json:")) {
            int colon = value.indexOf(':', 5);
            Class<?> type = Class.forName(value.substring(5, colon));
            intent.putExtra(key, (Serializable) JSON.parseObject(value.substring(colon + 1), type));
        } else intent.putExtra(key, value);
    }

    /**
     * Lets millis pass on the phone's clock: the main thread runs what falls due (delayed posts,
     * countdowns) and background requests get time to answer; navigation is followed. The first
     * 1.5 s pass at the real pace, the rest faster, so long countdowns end in a few seconds.
     */
    private void settle(long millis) throws InterruptedException {
        long passed = 0;
        while (passed < millis) {
            long tick = passed < 1500 ? 25 : 500;
            Thread.sleep(passed < 1500 ? 25 : 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(tick, millis - passed)));
            passed += tick;
            followNavigation();
        }
        shadowOf(Looper.getMainLooper()).idle();
        followNavigation();
    }

    /**
     * A finger on the view: the innermost clickable view under it takes the tap (a list row is
     * its list's item), a link in a text is followed, a disabled view does nothing.
     */
    private static void tap(View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
            if (links.length > 0) {
                System.out.println("[host] follows the link \"" + text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])) + "\"");
                links[0].onClick(view);
                return;
            }
        }
        for (View target = view; ; ) {
            if (!target.isEnabled()) {
                System.out.println("[host] " + name(target) + " is disabled: the tap does nothing");
                return;
            }
            ViewParent parent = target.getParent();
            if (parent instanceof AdapterView && !target.isClickable()) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            if (target.isClickable()) {
                // A finger presses the view while it clicks it (listeners may ask isPressed()).
                target.setPressed(true);
                target.performClick();
                target.setPressed(false);
                return;
            }
            if (!(parent instanceof View)) {
                System.out.println("[host] " + name(view) + " is not clickable: the tap does nothing");
                return;
            }
            target = (View) parent;
        }
    }

    /**
     * The phone's other apps, so that the app finds a camera, a gallery, a browser and so on, and
     * its mounted memory card.
     */
    private static void installOutsideApps() {
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (int i = 0; i < OUTSIDE_APPS.length; i += 2) {
            ComponentName app = new ComponentName("phone." + OUTSIDE_APPS[i + 1], "phone.App" + i);
            pm.addActivityIfNotPresent(app);
            IntentFilter filter = new IntentFilter(OUTSIDE_APPS[i]);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            try {
                if (OUTSIDE_APPS[i].equals(Intent.ACTION_PICK) || OUTSIDE_APPS[i].equals(Intent.ACTION_GET_CONTENT)) {
                    filter.addDataType("image/*");
                } else if (OUTSIDE_APPS[i].equals(Intent.ACTION_SEND)) {
                    filter.addDataType("*/*");
                }
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new IllegalStateException(e);
            }
            for (String scheme : new String[]{"http", "https", "mailto", "tel"}) {
                if (OUTSIDE_APPS[i].equals(Intent.ACTION_VIEW) || OUTSIDE_APPS[i].equals(Intent.ACTION_SENDTO) || OUTSIDE_APPS[i].equals(Intent.ACTION_DIAL)) {
                    filter.addDataScheme(scheme);
                }
            }
            pm.addIntentFilterForActivity(app, filter);
        }
        for (String permission : new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES"}) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * The app's activity that the intent opens, or null when it goes to another app of the phone:
     * then it is printed as what would open, and remembered for the result the app waits for.
     */
    private String activityOf(Intent intent, Activity caller) {
        String own = RuntimeEnvironment.getApplication().getPackageName();
        if (intent.getComponent() != null && own.equals(intent.getComponent().getPackageName())) {
            return intent.getComponent().getClassName();
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info != null && own.equals(info.activityInfo.packageName)) {
            return info.activityInfo.name;
        }
        Intent shown = Intent.ACTION_CHOOSER.equals(intent.getAction()) && intent.getParcelableExtra(Intent.EXTRA_INTENT) != null
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        StringBuilder what = new StringBuilder(info == null ? "no app of the phone takes " : "would open " + info.activityInfo.packageName + ": ");
        what.append(shown.getAction());
        if (shown.getData() != null) what.append(' ').append(shown.getData());
        if (shown.getType() != null) what.append(" (").append(shown.getType()).append(')');
        for (String extra : new String[]{Intent.EXTRA_SUBJECT, Intent.EXTRA_TEXT}) {
            if (shown.getStringExtra(extra) != null && !shown.getStringExtra(extra).isEmpty()) what.append(" | ").append(shown.getStringExtra(extra).replace('\n', ' '));
        }
        System.out.println("[host] " + what + "; the app stays on its screen");
        outsideCaller = caller;
        outsideRequest = intent;
        return null;
    }

    /**
     * The outside screen last opened (gallery or camera) returns the picture: the gallery as a
     * file of its own, the camera written where the app asked.
     */
    private void pick(String file) throws Exception {
        if (outsideRequest == null) throw new IllegalStateException("no gallery or camera is open");
        Intent result = new Intent();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(outsideRequest.getAction())) {
            Uri output = outsideRequest.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                out.write(Files.readAllBytes(Path.of(file)));
            }
        } else {
            File copy = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "gallery_" + new File(file).getName());
            Files.copy(Path.of(file), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            result.setData(Uri.fromFile(copy));
        }
        System.out.println("[host] the " + (result.getData() == null ? "camera" : "gallery") + " returns " + file);
        shadowOf(outsideCaller).receiveResult(outsideRequest, Activity.RESULT_OK, result);
        outsideRequest = null;
    }

    private void followNavigation() {
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(cls, service).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                System.out.println("[host] no such service: " + service.getComponent());
            }
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            String name = activityOf(next, stack.isEmpty() ? null : top());
            if (name == null) {
                continue;
            }
            try {
                Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
                ActivityController<? extends Activity> existing = find(cls);
                if (existing != null && (next.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)) == 0
                        && isSingleTask(cls)) {
                    while (stack.get(stack.size() - 1) != existing) stack.remove(stack.size() - 1).pause().stop().destroy();
                    existing.newIntent(next).resume();
                    continue;
                }
                if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
                push(Robolectric.buildActivity(cls, next));
            } catch (ClassNotFoundException e) {
                System.out.println("[host] no such activity: " + name);
            }
        }
        while (!stack.isEmpty() && stack.get(stack.size() - 1).get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            Activity finished = done.get();
            done.pause().stop().destroy();
            if (stack.isEmpty()) {
                System.out.println("[host] the last activity finished: the app left the screen");
                return;
            }
            ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
            shadowOf(back.get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            back.restart().resume();
        }
    }

    private static boolean isSingleTask(Class<? extends Activity> cls) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                    new ComponentName(RuntimeEnvironment.getApplication(), cls), 0).launchMode != 0;
        } catch (Exception e) {
            return false;
        }
    }

    private ActivityController<? extends Activity> find(Class<? extends Activity> cls) {
        for (ActivityController<? extends Activity> c : stack) if (c.get().getClass() == cls) return c;
        return null;
    }

    private void push(ActivityController<? extends Activity> controller) {
        stack.add(controller);
        controller.setup();
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The dialog on top of the top screen: the last shown of those still showing, or null. */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && onTopScreen(shown.get(i).getContext())) return shown.get(i);
        }
        return null;
    }

    /** The popup window showing over the top screen, or null. */
    private android.widget.PopupWindow topPopup() {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && popup.getContentView() != null
                && onTopScreen(popup.getContentView().getContext()) ? popup : null;
    }

    private boolean onTopScreen(android.content.Context context) {
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || stack.isEmpty() || context == top();
    }

    private View root() {
        android.widget.PopupWindow popup = topPopup();
        if (popup != null) return popup.getContentView().getRootView();
        Dialog dialog = topDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) return dialog.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    private View find(String idSpec) {
        String[] parts = idSpec.split("#");
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(parts[0], "id",
                RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) id = RuntimeEnvironment.getApplication().getResources().getIdentifier(parts[0], "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id named " + parts[0]);
        List<View> hits = new ArrayList<>();
        collect(root(), id, hits);
        int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        if (hits.size() < n) throw new IllegalArgumentException("no visible view " + idSpec + " on screen");
        return hits.get(n - 1);
    }

    private View findText(String text) {
        List<View> hits = new ArrayList<>();
        collectText(root(), text, hits);
        if (hits.isEmpty()) throw new IllegalArgumentException("no visible text \"" + text + "\" on screen");
        return hits.get(0);
    }

    private static void collectText(View v, String text, List<View> hits) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) hits.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectText(((ViewGroup) v).getChildAt(i), text, hits);
        }
    }

    private static android.webkit.WebView findWebView(View v) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView web = findWebView(((ViewGroup) v).getChildAt(i));
                if (web != null) return web;
            }
        }
        return null;
    }

    private static void collect(View v, int id, List<View> hits) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) hits.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, hits);
        }
    }

    private void print() {
        if (stack.isEmpty()) return;
        Dialog dialog = topDialog();
        boolean onDialog = dialog != null && dialog.isShowing();
        System.out.println("[" + (topPopup() != null ? "popup over " : "")
                + (onDialog ? "dialog " + dialog.getClass().getSimpleName() + " over " : "")
                + top().getClass().getSimpleName() + "]");
        texts(root(), "  ");
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            Toast toast = toasts.get(toastsShown);
            if (toast.getView() != null) {
                System.out.println("  (toast)");
                texts(toast.getView(), "    ");
            } else {
                System.out.println("  (toast) " + toastText(toast));
            }
        }
    }

    private static String toastText(Toast toast) {
        try {
            Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            return String.valueOf(text.get(Shadow.extract(toast)));
        } catch (ReflectiveOperationException e) {
            return "?";
        }
    }

    private static void texts(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = v instanceof EditText && ((EditText) v).length() == 0 ? ((EditText) v).getHint() : ((TextView) v).getText();
            if (v instanceof EditText && ((EditText) v).length() > 0 && ((TextView) v).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod) {
                t = "*".repeat(t.length());
            }
            if (t != null && t.length() > 0) {
                System.out.println(indent + name(v) + (v instanceof EditText ? " [input]" : "")
                        + (v.isEnabled() ? "" : " [disabled]") + (v instanceof android.widget.Checkable && ((android.widget.Checkable) v).isChecked() ? " [checked]" : "") + ": " + t.toString().replace('\n', ' '));
            }
        } else if (v instanceof RatingBar) {
            System.out.println(indent + name(v) + ": " + ((RatingBar) v).getRating() + " of " + ((RatingBar) v).getNumStars() + " stars");
        } else if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL() != null) {
            // A web view shows the page text that the app handed it.
            String page = shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL().data;
            System.out.println(indent + name(v) + " [web]: " + android.text.Html.fromHtml(page, 0).toString().trim().replace('\n', ' '));
        } else if (v.getClass() == View.class && v.getId() != View.NO_ID) {
            System.out.println(indent + name(v) + ": (shown)");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), indent);
        }
    }

    private static String name(View v) {
        if (v.getId() == View.NO_ID) return "-";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "#" + v.getId();
        }
    }
}
