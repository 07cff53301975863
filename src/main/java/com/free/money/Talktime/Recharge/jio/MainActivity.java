/*
 * Runs a single screen where offer buttons show ads and raise an in-memory rupee counter, a
 * recharge button opens a form once that counter is high enough, and a share button sends a store
 * link as plain text. onCreate does all setup only when a network connection is active; otherwise
 * it shows a non-cancelable dialog whose button closes the activity. Each offer click adds to
 * counter at once but shows it only after a 20-second timer. Those timers are collected in a list
 * so onDestroy can cancel them.
 */
package com.free.money.Talktime.Recharge.jio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Only set inside the connected branch of onCreate, so they stay null when the activity starts
     * offline.
     */
    Button Offer1, Offer2, Offer3, Offer4, Offer5, Offer6, share, offer, recharge, help;
    TextView counterText;
    private StartAppAd startAppAd = new StartAppAd(this);
    private InterstitialAd interstitial;
    private GoogleApiClient client,client2;
    /**
     * Starts at 3 and only grows, by 3 per offer click. It lives in memory only, so a new activity
     * instance starts again from 3.
     */
    int counter=3;
    /**
     * Holds every timer delay() starts, so onDestroy can cancel any that are still running.
     */
    List<CountDownTimer> timers = new ArrayList<>();


  /**
   * Starts a 20-second countdown that writes the counter to counterText when it ends. The value
   * shown is read at finish time, not click time, so two clicks 5 seconds apart show " Rs.9" after
   * 20 seconds and " Rs.9" again 5 seconds later.
   */
  protected void delay(){

            timers.add(new CountDownTimer(20000, 1000) {
                // Ticks every second, but only onFinish does anything.
                public void onTick(long millisUntilFinished) {
                    //do nothing
                }
            @Override
            public void onFinish() {
                counterText.setText(" Rs."+counter);
            }
        }.start());
    }

    @Override
  protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main);
      // Called before any StartApp ad is shown or loaded, since the offer buttons below depend on
      // it.
      StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true);

      final ConnectivityManager cn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
      NetworkInfo nf = cn.getActiveNetworkInfo();

      // A null NetworkInfo means no active network, which takes the same offline path as a
      // disconnected one.
      if (nf != null && nf.isConnected()) {

          final AlertDialog.Builder alertDailog = new AlertDialog.Builder(this);
          alertDailog.setTitle("WELCOME");
          alertDailog.setMessage(" Download the displaying apps and Talktime will be provided once we get the confirmation from the advertiser");
          alertDailog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                  dialog.cancel();
              }
          });
          alertDailog.show();

          AdView adView = (AdView) findViewById(R.id.adView);
          AdRequest adRequest = new AdRequest.Builder().build();
          adView.loadAd(adRequest);

          interstitial = new InterstitialAd(MainActivity.this);
          interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
          // Requests the first interstitial now, so one may be ready before the first offer click.
          loadInterstitial();
          interstitial.setAdListener(new AdListener() {
              @Override
              public void onAdClosed() {
                  // Reloads after each close, because a shown interstitial is not reused and
                  // showInterstitial only shows a loaded one.
                  loadInterstitial();

              }
          });

          counterText= (TextView) findViewById(R.id.textView);

       // Offer 1
          Offer1 = (Button) findViewById(R.id.button2);
          Offer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                // Added whether or not an ad was actually ready and shown.
                counter+=3;
                delay();
                Toast.makeText(MainActivity.this, "Follow the app", Toast.LENGTH_LONG).show();
            }

        });

         Offer2 = (Button) findViewById(R.id.button);
          Offer2.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  showInterstitial();
                  counter+=3;
                  delay();
                  Toast.makeText(MainActivity.this, "Follow the app", Toast.LENGTH_LONG).show();
              }

          });

       Offer3 = (Button) findViewById(R.id.button3);
          Offer3.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  showInterstitial();
                  counter+=3;
                  delay();
                  Toast.makeText(MainActivity.this, "Follow the app", Toast.LENGTH_LONG).show();
              }

          });

        Offer4 = (Button) findViewById(R.id.button4);
        Offer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the current StartApp ad, then loads the next one for the following click.
                startAppAd.showAd();
                startAppAd.loadAd();
                counter+=3;
                delay();
                Toast.makeText(MainActivity.this, "Follow the app", Toast.LENGTH_LONG).show();
            }

        });

       Offer5 = (Button) findViewById(R.id.button5);
        Offer5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAppAd.showAd();
                startAppAd.loadAd();
                counter+=3;
                delay();
                Toast.makeText(MainActivity.this, "Follow the app", Toast.LENGTH_LONG).show();
            }

        });

       Offer6 = (Button) findViewById(R.id.button6);
       Offer6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAppAd.showAd();
                startAppAd.loadAd();
                counter+=3;
                delay();
                Toast.makeText(MainActivity.this, "Follow the app", Toast.LENGTH_LONG).show();
            }
        });

        share=(Button) findViewById(R.id.share);
       share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with type text/plain lets the system offer any app that accepts
                // shared text.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi friends just now i found a New app called jio talktime Get unlimited Recharge daily with New usefull apps..." +
                        "https://play.google.com/store/apps/details?id=com.free.money.Talktime.Recharge.jio");
                startActivity(shareIntent);
            }
        });

        recharge=(Button) findViewById(R.id.button7);
       recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With counter starting at 3 and rising by 3, seven offer clicks give 24, which is
                // still refused, and eight give 27, which opens the form.
                if(counter < 25)
                {
                    Toast.makeText(getApplicationContext(), "Minimum Recharge Rs 30", Toast.LENGTH_LONG).show();
                }

                else {

                    // Opens the form URL in whatever app handles ACTION_VIEW for it, usually a
                    // browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.example/recharge")));
                }

            }
        });
      }
      else
      {
          AlertDialog.Builder alertDailogBuilder=new AlertDialog.Builder(MainActivity.this);

          alertDailogBuilder.setTitle("No Internet connection found ");

          // Being non-cancelable, the dialog can only be left through EXIT, which calls finish().
          alertDailogBuilder.setMessage("Please check your connection and try again").setCancelable(false)
                  .setPositiveButton("EXIT", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                          finish();
                      }
                  });
          AlertDialog alertDialog=alertDailogBuilder.create();

          alertDialog.show();

      }
      // Built on both the online and offline paths, after the branch.
      client2 = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any pending onFinish from running after the activity is gone.
        for (CountDownTimer timer : timers) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Each call builds a fresh request. It assumes interstitial was already created in onCreate's
     * connected branch.
     */
    public void loadInterstitial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }
    public void showInterstitial(){
        // Does nothing when no ad has finished loading, so early clicks show no interstitial.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }

    }
}
