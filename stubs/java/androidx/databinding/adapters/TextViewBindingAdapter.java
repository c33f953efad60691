// Stand-in for the androidx.databinding runtime's adapters.TextViewBindingAdapter (no registry here serves it).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/** Sets bound text on text views. */
public class TextViewBindingAdapter {

  /** Sets the text, leaving the view alone when it already shows the same plain characters. */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    boolean styled = text instanceof Spanned || oldText instanceof Spanned;
    if (!styled && TextUtils.equals(text == null ? "" : text, oldText)) {
      return;
    }
    view.setText(text);
  }
}
