/*
 * Stateless Android UI and text helpers reached through one shared instance: toolbar setup,
 * toasts, a one-button alert, keyboard hiding, opening links and the store page, and string and
 * date formatting. Every date method formats with Locale.ENGLISH, and getRecentDateLabels and
 * isNotPastDate both build their strings through formatDateWithPattern. No method touches fields,
 * so calls may come in any order.
 */
package app.search.suggest;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AppHelper {

    public static AppHelper INSTANCE;

    /**
     * Creates the instance on the first call and returns that same object afterwards, with no
     * locking around the null check.
     */
    public static AppHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppHelper();
        }
        return INSTANCE;
    }

    /**
     * Returns the text after the last dash, or the input unchanged when it has no dash; "AB-CD-EF"
     * gives "EF" and "AB-" gives an empty string.
     */
    public String getSuffixAfterDash(String inputVal) {
        String outputVal = inputVal;
        if (inputVal.contains("-")) {
            outputVal = inputVal.substring(inputVal.lastIndexOf('-') + 1, inputVal.length());
        }
        return outputVal;
    }

    /**
     * Needs at least five characters, because a shorter name makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public String truncateToFive(String name) {
        return name.substring(0, 5);
    }

    /**
     * A null or empty title keeps the activity's current title. setSupportActionBar must run
     * before getSupportActionBar, which would otherwise return null.
     */
    public void setupToolbar(AppCompatActivity context, Toolbar toolbar, String title, boolean isBack) {
        if (Objects.nonNull(title) && !title.isEmpty()) {
            context.setTitle(title);
        }
        context.setSupportActionBar(toolbar);
        context.getSupportActionBar().setDisplayHomeAsUpEnabled(isBack);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.onBackPressed();
            }
        });
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Not cancelable, so the back key and outside taps leave it open and only the ok button closes
     * it.
     */
    public void showAlert(Context context, String title, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        // set dialog message
        builder.setMessage(message);
        builder.setCancelable(false);
        DialogInterface.OnClickListener positiveButtonListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        builder.setPositiveButton("ok", positiveButtonListener);
        final AlertDialog alertDialog = builder.create();


        alertDialog.show();

    }

    public String formatDate(Calendar date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        return dateFormat.format(date.getTime());
    }

    public String formatDateWithPattern(Calendar date, String pattern) {
        // Locale.ENGLISH keeps month names such as "Mar" the same whatever the device language,
        // which isNotPastDate relies on when it parses them back.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return dateFormat.format(date.getTime());
    }

    /**
     * Only the first three labels carry a date, and the last three are fixed text. The one
     * Calendar moves back a day and then forward two, so it ends on tomorrow; adding to
     * DAY_OF_WEEK carries into the month and year like adding days.
     */
    public List<String> getRecentDateLabels() {
        List<String> dateList = new ArrayList<>();
        Calendar cal = Calendar.getInstance();

        String today = formatDateWithPattern(cal, "dd MMM yyyy");
        // yesterday
        cal.add(Calendar.DAY_OF_WEEK, -1);
        String yesterday = formatDateWithPattern(cal, "dd MMM yyyy");

        cal.add(Calendar.DAY_OF_WEEK, +2);
        String tomorrow = formatDateWithPattern(cal, "dd MMM yyyy");


        dateList.add("Today" + " - " + today);
        dateList.add("Yesterday" + " - " + yesterday);
        dateList.add("Tomorrow" + " - " + tomorrow);
        dateList.add("2 Days ago");
        dateList.add("3 Days ago");
        dateList.add("4 Days ago");
        return dateList;
    }

    /**
     * With no focused view, getCurrentFocus returns null and the chained call throws; the catch
     * prints the trace and the keyboard stays as it is.
     */
    public void hideKeyboard(Activity context) {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(context.getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when dateSelected, in dd-MMM-yyyy form, is today or later. Today is formatted and
     * parsed with the same pattern, which drops its time of day so only whole days are compared. A
     * string that fails to parse gives false.
     */
    public boolean isNotPastDate(String dateSelected) {
        String today = formatDateWithPattern(Calendar.getInstance(), "dd-MMM-yyyy");
        boolean status = false;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

        try {
            Date date1 = sdf.parse(today);
            Date date2 = sdf.parse(dateSelected);
            if (date1.compareTo(date2) <= 0) {
                status = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * True only for two or more ASCII letters: "ab" passes, while "a", "ab1" and "a b" fail.
     */
    public boolean isAlphabetic(String text) {
        return !text.isEmpty() && (text.length() >= 2) && text.matches("[a-zA-Z]+");
    }

    /**
     * Any failure to start the intent, such as no app for the URI, becomes a toast with the
     * exception message.
     */
    public void openUrl(Context context, String str) {
        try {
            Intent vpnIntent = new Intent(Intent.ACTION_VIEW);
            vpnIntent.setData(Uri.parse(str));
            context.startActivity(vpnIntent);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void openInPlayStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


}
