/*
 * Stands in for the phone and its user (the host of the start command; not a test): see the class
 * comment below.
 */
package stub.host;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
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
 * double:1.5, bool:true, json:BEAN_CLASS:{...} (a Serializable bean)
 * tap ID[#N]                  click the (N-th, from 1) visible view with that id name
 * type ID TEXT                type text into a view by id name
 * back                        press the back key
 * wait [MS]                   let background work and the main thread run (default 1500 ms)
 * show                        print the screen again
 * staff TEXT                  the chat server's staff member writes TEXT to the visitor
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /** Robolectric loads this class again in its sandbox, so the steps travel in a system property. */
    private static final String STEPS = "host.steps";
    private static final String HOST_EXIT = "host.exit";
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private String lastToast;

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
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        push(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch));
        settle(1500);
        print("start");
        String steps = System.getProperty(STEPS, "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\n")) {
            try {
                step(step);
            } catch (Exception e) {
                System.out.println("[host] step failed: " + step + " -> " + e);

            }
            print(step);
        }
        Backend.stop();
    }

    private void step(String step) throws Exception {
        String[] p = step.split("\\s+", 3);
        switch (p[0]) {
            case "open": {
                Intent intent = new Intent(top(), Class.forName(p[1]));
                for (String extra : p.length > 2 ? splitExtras(p[2]) : new String[0]) {
                    putExtra(intent, extra);
                }
                top().startActivity(intent);
                break;
            }
            case "tap":
                find(p[1]).performClick();
                break;
            case "type":
                View v = find(p[1]);
                ((TextView) v).setText(p.length > 2 ? p[2] : "");
                break;
            case "back": {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.onBackPressed();
                } else {
                    top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                break;
            }
            case "wait":
                settle(p.length > 1 ? Long.parseLong(p[1]) : 1500);
                return;
            case "show":
                return;
            case "staff":
                // The chat server's staff member writes; the chat page then reads its messages.
                ChatServer.staff(step.substring("staff".length()).trim());
                settle(1500);
                ChatPage.read(top()).forEach(System.out::println);
                return;
            default:
                throw new IllegalArgumentException("unknown step " + p[0]);
        }
        settle(600);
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
        else if (value.startsWith("json:")) {
            int colon = value.indexOf(':', 5);
            Class<?> type = Class.forName(value.substring(5, colon));
            intent.putExtra(key, (Serializable) JSON.parseObject(value.substring(colon + 1), type));
        } else intent.putExtra(key, value);
    }

    /** Runs the main thread and gives background requests time to answer; then follows navigation. */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            followNavigation();
            Thread.sleep(25);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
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
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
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
                System.out.println("[host] no such activity: " + next.getComponent());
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
                    new android.content.ComponentName(RuntimeEnvironment.getApplication(), cls), 0).launchMode != 0;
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

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) return dialog.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    private View find(String idSpec) {
        String[] parts = idSpec.split("#");
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(parts[0], "id",
                RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id named " + parts[0]);
        List<View> hits = new ArrayList<>();
        collect(root(), id, hits);
        int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        if (hits.size() < n) throw new IllegalArgumentException("no visible view " + idSpec + " on screen");
        return hits.get(n - 1);
    }

    private static void collect(View v, int id, List<View> hits) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) hits.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, hits);
        }
    }

    private void print(String step) {
        System.out.println("== " + step);
        if (stack.isEmpty()) return;
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean onDialog = dialog != null && dialog.isShowing();
        System.out.println("[" + (onDialog ? "dialog " + dialog.getClass().getSimpleName() + " over " : "")
                + top().getClass().getSimpleName() + "]");
        texts(root(), "  ");
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("  (toast) " + toast);
        lastToast = toast;
    }

    private static void texts(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = v instanceof EditText && ((EditText) v).length() == 0 ? ((EditText) v).getHint() : ((TextView) v).getText();
            if (v instanceof EditText && ((EditText) v).length() > 0 && ((TextView) v).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod) {
                t = "*".repeat(t.length());
            }
            if (t != null && t.length() > 0) {
                System.out.println(indent + name(v) + (v instanceof EditText ? " [input]" : "") + ": " + t.toString().replace('\n', ' '));
            }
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
