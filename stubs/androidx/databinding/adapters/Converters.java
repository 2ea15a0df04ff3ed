/*
 * Stand-in for the androidx data-binding runtime (not served here): the conversion of a colour int
 * to a single-colour ColorStateList.
 */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
