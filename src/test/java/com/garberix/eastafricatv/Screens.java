package com.garberix.eastafricatv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garberix.eastafricatv.view.activities.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part under Robolectric: runs the main looper while the app waits on its
 * servers, starts the activities that the app asks for and reads what a screen shows.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Runs the main looper, letting real time pass for network replies, until the condition holds.
     */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /**
     * Starts the local replacements with the tests' data and gives the test a fresh EventBus, so
     * that screens of earlier tests in this JVM receive no events.
     */
    public static void prepare() throws Exception {
        LocalServers.start("src/test/resources/firebase-test.json", "stubs/youtube-api/data.json");
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
    }

    /**
     * Clicks the list row or drawer row that shows the text, as a user taps it.
     */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starts MainActivity as the splash does and waits for the first country's channels.
     */
    public static MainActivity openMain() throws Exception {
        prepare();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the first country's channels", () -> texts(main.mBinding.mainContainerBody).contains("Nairobi News"));
        return main;
    }

    /**
     * Taps the row in the main screen's list and waits until the next list shows its rows.
     */
    public static Fragment open(MainActivity main, String row, Class<? extends Fragment> next) throws InterruptedException {
        click(main.mBinding.mainContainerBody, row);
        waitFor(next.getSimpleName(), () -> next.isInstance(fragmentIn(main, R.id.main_container_body))
                && !texts(main.mBinding.mainContainerBody).isEmpty());
        return fragmentIn(main, R.id.main_container_body);
    }

    /**
     * Starts the activity that the app asked for last, or returns null when it asked for none.
     */
    public static Activity startRequested() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static boolean isDrawer(View view) {
        return view.getParent() instanceof DrawerLayout
                && ((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity != Gravity.NO_GRAVITY;
    }

    public static Fragment fragmentIn(Activity activity, int containerId) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * The texts of the shown text views below the view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, null);
        return texts;
    }

    /**
     * One line a shown text, progress bar or fragment container, indented by depth.
     */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines, activity);
        for (String line : lines) {
            out.append("  ").append(line).append('\n');
        }
        return out.toString();
    }

    private static void collect(View view, List<String> out, Activity activity) {
        // a closed drawer is laid out but hidden; what it holds is listed all the same
        if (isDrawer(view) && activity != null) {
            out.add("[drawer " + (((DrawerLayout) view.getParent()).isDrawerOpen(view) ? "open" : "closed") + "]");
        } else if (!isDrawer(view) && view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ProgressBar && activity != null && !((ProgressBar) view).isIndeterminate()) {
            out.add("[progress " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax() + "]");
        }
        if (activity instanceof FragmentActivity && view.getId() > 0) {
            Fragment fragment = fragmentIn(activity, view.getId());
            if (fragment != null && fragment.getView() != null && fragment.getView().getParent() == view) {
                out.add("[" + view.getResources().getResourceEntryName(view.getId()) + ": "
                        + fragment.getClass().getSimpleName() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, activity);
            }
        }
    }
}
