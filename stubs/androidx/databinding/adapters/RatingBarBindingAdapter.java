/*
 * Stand-in for the androidx data-binding runtime (not served here): the rating binding adapter of
 * RatingBar, which sets the rating only when it differs from the shown one.
 */
package androidx.databinding.adapters;

import android.widget.RatingBar;

public class RatingBarBindingAdapter {

    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
