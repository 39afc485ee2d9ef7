package weldadex.swiftninja.utils;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.sharedpreferences.SharedPreferencesRepositoryImpl;
import weldadex.swiftninja.wrappers.Log;

/**
 * Formatting of amounts and phone numbers for display and for the dialer or message apps.
 */
public class CustomStringUtil {

    private static final String LOG_TAG = CustomStringUtil.class.getSimpleName();

    /** Two decimals with grouping, rounded half up, e.g. 1234.5 gives "1,234.50". */
    private static final String CURRENCY_PATTERN = "#,##0.00";

    /** Spaces, dashes, dots, slashes and brackets people write inside phone numbers. */
    private static final Pattern PHONE_SEPARATORS = Pattern.compile("[\\s\\-./()]");
    /** An optional leading "+" and 6 to 15 digits (the E.164 maximum). */
    private static final Pattern VALID_PHONE_NUMBER = Pattern.compile("\\+?\\d{6,15}");

    /**
     * CURRENCY_SYMBOL from provisioning; empty until provisioning has run.
     */
    public static CharSequence getCurrencySymbol() {
        return new SharedPreferencesRepositoryImpl(NVDriverApplication.getInstance()).getCurrencySymbol();
    }

    /**
     * The currency symbol from provisioning followed by the amount, e.g. "S$1,234.50".
     */
    public static String getCurrencyStringWithSymbol(double amount) {
        return getCurrencySymbol() + formatAmount(amount);
    }

    public static CharSequence getCurrencyStringWithoutSymbol(double amount) {
        return formatAmount(amount);
    }

    static String formatAmount(double amount) {
        DecimalFormat format = new DecimalFormat(CURRENCY_PATTERN, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(amount);
    }

    /**
     * Strips separators from a contact number. Returns null when what is left is not a phone
     * number, and logs "invalid_phone_number" to analytics.
     */
    public static String getPhoneNumber(String contact, FirebaseAnalytics firebaseAnalytics) {
        String phoneNumber = PHONE_SEPARATORS.matcher(contact.trim()).replaceAll("");
        if (VALID_PHONE_NUMBER.matcher(phoneNumber).matches()) {
            return phoneNumber;
        }
        Log.i(LOG_TAG, "Invalid phone number");
        firebaseAnalytics.logEvent("invalid_phone_number", null);
        return null;
    }

    /**
     * The app's label, used as the sender's name in SMS and OTP texts.
     */
    public static String getCompanyName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
