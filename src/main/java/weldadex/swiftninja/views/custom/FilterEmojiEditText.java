/*
 * Text field that rejects any typed or pasted chunk containing a character whose Java type is
 * SURROGATE or OTHER_SYMBOL, which covers most emoji and pictographs. Each constructor calls init,
 * so the filter is installed however the view is created or inflated.
 */
package weldadex.swiftninja.views.custom;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class FilterEmojiEditText extends AppCompatEditText {

    public FilterEmojiEditText(Context context) {
        super(context);
        init();
    }

    public FilterEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * setFilters replaces the whole filter array, so any filters set in XML, such as a maxLength
     * limit, no longer apply.
     */
    private void init() {
        setFilters(new InputFilter[] {new EmojiExcludeFilter()});
    }

    // Custom input filter for exception of emojis
    private class EmojiExcludeFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning an empty string drops the whole inserted range, not just the offending
            // character, so pasting a sentence that contains one emoji inserts nothing. Returning
            // null accepts the input unchanged.
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }

}
