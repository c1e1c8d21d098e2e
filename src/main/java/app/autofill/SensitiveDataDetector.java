package app.autofill;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.JvmStatic;
import kotlin.text.CharsKt;
import kotlin.text.Regex;

public final class SensitiveDataDetector {

    public static final SensitiveDataDetector INSTANCE = new SensitiveDataDetector();

    private SensitiveDataDetector() {
    }

    // Luhn checksum over a 12 to 19 digit number, whitespace ignored
    private final boolean isCreditCard(TextView textView) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            String textOfView = ViewTextUtils.getTextOfView(textView);
            String replace = new Regex("\\s").replace(textOfView, "");
            int length = replace.length();
            boolean valid = false;
            if (length >= 12 && length <= 19) {
                int sum = 0;
                boolean doubleDigit = false;
                for (int index = length - 1; -1 < index; index--) {
                    char charAt = replace.charAt(index);
                    if (!Character.isDigit(charAt)) {
                        return false;
                    }
                    int digitToInt = CharsKt.digitToInt(charAt);
                    if (doubleDigit) {
                        digitToInt *= 2;
                        if (digitToInt > 9) {
                            digitToInt = (digitToInt % 10) + 1;
                        }
                    }
                    sum += digitToInt;
                    doubleDigit = !doubleDigit;
                }
                if (sum % 10 == 0) {
                    valid = true;
                }
            }
            return valid;
        } catch (Throwable throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, this);
            return false;
        }
    }

    private final boolean isEmail(TextView textView) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            if (textView.getInputType() == 32) {
                return true;
            }
            CharSequence textOfView = ViewTextUtils.getTextOfView(textView);
            return textOfView != null && textOfView.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(textOfView).matches();
        } catch (Throwable throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, this);
            return false;
        }
    }

    private final boolean isPassword(TextView textView) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            return textView.getInputType() == 128 || (textView.getTransformationMethod() instanceof PasswordTransformationMethod);
        } catch (Throwable throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, this);
            return false;
        }
    }

    private final boolean isPersonName(TextView textView) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            return textView.getInputType() == 96;
        } catch (Throwable throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, this);
            return false;
        }
    }

    private final boolean isPhoneNumber(TextView textView) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            return textView.getInputType() == 3;
        } catch (Throwable throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, this);
            return false;
        }
    }

    private final boolean isPostalAddress(TextView textView) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            return textView.getInputType() == 112;
        } catch (Throwable throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, this);
            return false;
        }
    }

    @JvmStatic
    public static final boolean isSensitiveUserData(View view) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(SensitiveDataDetector.class)) {
            return false;
        }
        try {
            boolean sensitive = false;
            if (view instanceof TextView) {
                SensitiveDataDetector sensitiveDataDetector = INSTANCE;
                if (sensitiveDataDetector.isPassword((TextView) view) || sensitiveDataDetector.isCreditCard((TextView) view) || sensitiveDataDetector.isPersonName((TextView) view) || sensitiveDataDetector.isPostalAddress((TextView) view) || sensitiveDataDetector.isPhoneNumber((TextView) view) || sensitiveDataDetector.isEmail((TextView) view)) {
                    sensitive = true;
                }
            }
            return sensitive;
        } catch (Throwable throwable) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, SensitiveDataDetector.class);
            return false;
        }
    }
}
