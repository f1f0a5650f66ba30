/*
 * Applies a saved language to every screen by wrapping the activity's base context before the
 * activity uses any resources. applyLanguage is static, so other code can wrap a context the same
 * way.
 */
package app.search.suggest;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of every screen: shows it in the language saved under the pref "lang" (the home screen's
 * language dialog saves it); with no saved language the device language stays.
 */
public class AppBaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so resources loaded in onCreate already use the
        // language.
        super.attachBaseContext(applyLanguage(newBase));
    }

    /**
     * Returns a context whose configuration carries the saved language, or the given one.
     */
    public static Context applyLanguage(Context context) {
        String lang = PreferenceManager.getDefaultSharedPreferences(context).getString("lang", null);
        // An empty saved value is treated like none.
        if (lang == null || lang.isEmpty()) {
            return context;
        }
        Locale locale = new Locale(lang);
        // The configuration is copied, so the original context's resources keep their own.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
