/*
 * Dispatches the settings buttons by the index fixed at construction.
 */
package helpers;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import java.util.Locale;

import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.AppSettings;
import com.talroria.screen.prank.prankscreen.prankwatch.crackyourscreen.watchface.wear.R;

/**
 * Settings' buttons: 0 Language, 1 English, 2 Privacy, 3 Rate, 4 Share, 5 Update, 6 More apps.
 */
public class SettingsClickListener implements View.OnClickListener {
    private final AppSettings activity;
    private final int index;

    public SettingsClickListener(AppSettings activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // Language only reveals the English button; no locale changes until that button is
                // tapped.
                activity.findViewById(R.id.btnEnglish).setVisibility(View.VISIBLE);
                break;
            case 1:
                // The default locale and both the application's and the activity's resources
                // switch to English, so strings loaded through either context match.
                Locale.setDefault(Locale.ENGLISH);
                for (Resources resources : new Resources[]{activity.getApplicationContext().getResources(), activity.getResources()}) {
                    // A copy of the current configuration is changed, so the rest of it, such as
                    // density or orientation, stays as it was.
                    Configuration configuration = new Configuration(resources.getConfiguration());
                    configuration.setLocale(Locale.ENGLISH);
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
                // recreate rebuilds the activity so its views load the English strings.
                activity.recreate();
                break;
            case 2:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
                break;
            case 4:
                // The store link is built from this app's package name and passed to the
                // share_text string as its format argument.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        activity.getString(R.string.share_text, "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_app)));
                break;
            case 6:
                // Searches the store by the publisher named in the developer_name string.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + activity.getString(R.string.developer_name))));
                break;
            default:
                // Indices 3 and 5, and any other unlisted index, open this app's store page.
                activity.startActivity(HomeClickListener.storePage(activity));
        }
    }
}
