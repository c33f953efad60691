// Stand-in for the androidx.databinding runtime's ViewDataBinding (no registry here serves it).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the binding classes in com.zenrezo.asman.databinding. It finds the bound views of a
 * layout by their tags and ids, and runs the subclass's executeBindings when something is pending:
 * at once on executePendingBindings, else on the main looper after requestRebind.
 */
public abstract class ViewDataBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";

  /** Root view to the binding made for it (setRootTag). */
  private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();

  private final View mRoot;
  private final Handler mUiHandler = new Handler(Looper.getMainLooper());
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mOnStartListener;

  /** Runs the pending bindings once the root is in a window, as the rebind request asked. */
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      if (!mRoot.isAttachedToWindow()) {
        mRoot.removeOnAttachStateChangeListener(mRootAttachListener);
        mRoot.addOnAttachStateChangeListener(mRootAttachListener);
        return;
      }
      executePendingBindings();
    }
  };

  /** Runs a rebind that waited for the root to be attached. */
  private final View.OnAttachStateChangeListener mRootAttachListener =
      new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
          v.removeOnAttachStateChangeListener(this);
          mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
      };

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  /** Marks every expression dirty and asks for a rebind. */
  public abstract void invalidateAll();

  /** True while some expression still has to be applied to the views. */
  public abstract boolean hasPendingBindings();

  /** Sets the variable with the given id; false when this layout has no such variable. */
  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /** Applies the dirty expressions to the views. */
  protected abstract void executeBindings();

  /** The outermost view of the bound layout. */
  public View getRoot() {
    return mRoot;
  }

  /** Remembers this binding as the one of the given root view. */
  protected void setRootTag(View view) {
    synchronized (ROOT_BINDINGS) {
      ROOT_BINDINGS.put(view, this);
    }
  }

  /** The binding made for the given root view, or null. */
  static ViewDataBinding getBinding(View view) {
    synchronized (ROOT_BINDINGS) {
      return ROOT_BINDINGS.get(view);
    }
  }

  /**
   * Schedules executePendingBindings on the main looper. An included binding hands the request to
   * the binding that contains it; with a lifecycle owner that is not started the run waits for its
   * start.
   */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    if (mLifecycleOwner != null
        && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mUiHandler.post(mRebindRunnable);
  }

  /** Applies the pending bindings now (those of the outermost binding for an included one). */
  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    executeBindings();
    mIsExecutingPendingBindings = false;
  }

  /** Runs an included binding's pending bindings from within its container's pass. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /** Makes this binding the container of an included one, which then rebinds through it. */
  protected void setContainedBinding(ViewDataBinding containedBinding) {
    if (containedBinding != null) {
      containedBinding.mContainingBinding = this;
    }
  }

  /** Ties rebinding to the owner's lifecycle: bindings wait until it is started. */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = (source, event) -> {
          if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
          }
        };
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
  }

  /**
   * Tells the property-change listeners of this binding that a property changed. No code here
   * registers such a listener, so there is no one to tell.
   */
  public void notifyPropertyChanged(int fieldId) {
  }

  /**
   * Finds the bound views under root: the root by its tag {@code layout/<name>_<n>}, other views
   * by their {@code binding_<n>} tags, untagged views by their id in viewsWithIds, and included
   * layouts (bound here as their own bindings) at the slots includes gives for their parent.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object tag = view.getTag();
    String tagName = tag instanceof String ? (String) tag : null;
    int index = -1;
    if (isRoot && tagName != null && tagName.startsWith("layout")) {
      index = Integer.parseInt(tagName.substring(tagName.lastIndexOf('_') + 1));
    } else if (tagName != null && tagName.startsWith(BINDING_TAG_PREFIX)) {
      index = Integer.parseInt(tagName.substring(BINDING_TAG_PREFIX.length()));
    }
    if (index >= 0) {
      if (bindings[index] == null) {
        bindings[index] = view;
      }
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      int idIndex = viewsWithIds.get(view.getId(), -1);
      if (idIndex >= 0 && bindings[idIndex] == null) {
        bindings[idIndex] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = includes != null && index >= 0 ? includes.find(index, child) : -1;
      if (include >= 0) {
        int slot = includes.indexes[index][include];
        if (bindings[slot] == null) {
          bindings[slot] = DataBindingUtil.bind(bindingComponent, child,
              includes.layoutIds[index][include]);
        }
      } else {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  public static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  public static float safeUnbox(Float boxed) {
    return boxed == null ? 0f : boxed;
  }

  public static double safeUnbox(Double boxed) {
    return boxed == null ? 0d : boxed;
  }

  /** The layouts included in a binding layout: per bound parent slot, their names, slots and ids. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }

    /** Which include of the parent in slot index the child is the root of, or -1. */
    int find(int index, View child) {
      if (layouts[index] == null || !(child.getTag() instanceof String)) {
        return -1;
      }
      String tag = (String) child.getTag();
      for (int i = 0; i < layouts[index].length; i++) {
        if (tag.startsWith("layout") && tag.endsWith("/" + layouts[index][i] + "_0")) {
          return i;
        }
      }
      return -1;
    }
  }
}
