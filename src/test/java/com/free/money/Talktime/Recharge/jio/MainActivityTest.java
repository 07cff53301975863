/*
 * Robolectric tests that drive MainActivity through its dialogs, offer buttons, share button and
 * recharge button, and check the dialogs, toasts, started intents and balance text that result.
 * Each test builds a fresh activity with start(). Ads need no network here: AdView.loadAd only
 * paints a grey background, and InterstitialAd.loadAd just marks the ad loaded.
 */
package com.free.money.Talktime.Recharge.jio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs the activity through create, start, resume and visible, so the startup dialog
     * is already showing when the test gets the activity.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private InterstitialAd interstitial(MainActivity activity) {
        // The activity keeps its interstitial in a private field, so it is read by reflection
        // under the name "interstitial".
        return ReflectionHelpers.getField(activity, "interstitial");
    }

    /**
     * Clicks happen in the order given, and each click's handlers run before the next click.
     */
    private void click(MainActivity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    @Test
    public void onlineStartWelcomesAndLoadsAds() {
        MainActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("WELCOME", shadowOf(dialog).getTitle().toString());
        // Assumes the device is online, which is the default network state in this environment.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
        InterstitialAd interstitial = interstitial(activity);
        // show() clears the loaded flag and then calls onAdClosed, so isLoaded is true afterwards
        // only if the listener the activity installed loads the ad again.
        interstitial.show();
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void offlineStartOffersOnlyExit() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network must be removed before start(), because the activity checks connectivity
        // while it is being created.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet connection found ", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // Offline, the offer buttons get no click listeners, so the exit dialog is the only way
        // forward.
        assertFalse(activity.findViewById(R.id.button2).hasOnClickListeners());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offersOneToThreeShowTheInterstitialOnlyWhenLoaded() {
        MainActivity activity = start();
        final int[] closed = {0};
        // This listener replaces the activity's own listener, so a closed ad is no longer
        // reloaded.
        interstitial(activity).setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0]++;
            }
        });
        click(activity, R.id.button2, R.id.button, R.id.button3);
        // Only the first of the three clicks finds the ad loaded, because show() clears the flag
        // and nothing loads it again.
        assertEquals(1, closed[0]);
        assertEquals(12, activity.counter);
        assertEquals("Follow the app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offersFourToSixCreditTheBalanceAfterTwentySeconds() {
        MainActivity activity = start();
        TextView balance = (TextView) activity.findViewById(R.id.textView);
        click(activity, R.id.button4, R.id.button5, R.id.button6);
        assertEquals("Follow the app", ShadowToast.getTextOfLatestToast());
        // Advancing the clock by 19 s leaves the delayed balance update still pending; it runs
        // only at the 20 s mark.
        ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
        assertEquals("", balance.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(" Rs.12", balance.getText().toString());
    }

    @Test
    public void shareSendsTheStoreLink() {
        MainActivity activity = start();
        click(activity, R.id.share);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.free.money.Talktime.Recharge.jio"));
    }

    @Test
    public void rechargeOpensTheFormFromTwentyFive() {
        MainActivity activity = start();
        activity.counter = 24;
        click(activity, R.id.button7);
        assertEquals("Minimum Recharge Rs 30", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes the intent it returns, so null here shows the click at 24
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.counter = 25;
        click(activity, R.id.button7);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://forms.example/recharge", intent.getDataString());
    }
}
