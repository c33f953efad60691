// Stand-in for the androidx.databinding runtime's DataBindingUtil (no registry here serves it).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

/**
 * Inflates and binds data-binding layouts. A layout's binding class is found by the layout's name
 * in com.zenrezo.asman.databinding: dialog_ipd_number gives DialogIpdNumberBinding.
 */
public class DataBindingUtil {
  private static final String BINDING_PACKAGE = "com.zenrezo.asman.databinding";

  private static DataBindingComponent sDefaultComponent = null;

  /** The component bindings get when none is given (none is set in this app). */
  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  /** Inflates the layout and binds its root (the view added to parent when attached). */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    boolean attached = parent != null && attachToParent;
    int start = attached ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attached) {
      view = parent.getChildAt(start);
    }
    return bind(bindingComponent, view, layoutId);
  }

  /**
   * The binding of a layout root: the one already made for it, else a new one found by the root's
   * tag {@code layout/<name>_0}.
   */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root) {
    ViewDataBinding existing = ViewDataBinding.getBinding(root);
    if (existing != null) {
      return (T) existing;
    }
    Object tag = root.getTag();
    if (!(tag instanceof String) || !((String) tag).startsWith("layout")) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    String name = (String) tag;
    name = name.substring(name.indexOf('/') + 1, name.lastIndexOf('_'));
    return create(name, sDefaultComponent, root);
  }

  /** Sets the activity's content to the layout and binds it. */
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bind(sDefaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
  }

  /** A new binding of the given layout over the given root. */
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    return create(root.getResources().getResourceEntryName(layoutId), bindingComponent, root);
  }

  /** Makes the binding through the class's static bind(View, DataBindingComponent) or constructor. */
  @SuppressWarnings("unchecked")
  private static <T extends ViewDataBinding> T create(String layoutName,
      DataBindingComponent bindingComponent, View root) {
    StringBuilder className = new StringBuilder(BINDING_PACKAGE).append('.');
    for (String part : layoutName.split("_")) {
      if (!part.isEmpty()) {
        className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    className.append("Binding");
    try {
      Class<?> type = Class.forName(className.toString());
      try {
        return (T) type.getMethod("bind", View.class, DataBindingComponent.class)
            .invoke(null, root, bindingComponent);
      } catch (NoSuchMethodException e) {
        return (T) type.getConstructor(DataBindingComponent.class, View.class)
            .newInstance(bindingComponent, root);
      }
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      }
      throw new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("No binding class for layout " + layoutName, e);
    }
  }
}
