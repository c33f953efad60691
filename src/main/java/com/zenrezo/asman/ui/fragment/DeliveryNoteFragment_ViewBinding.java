/*
 * Connects a DeliveryNoteFragment to the views of its inflated layout. The constructor looks up
 * each view by resource id under the given root, casts it to the type of the matching fragment
 * field and stores it there. For the date, time, Save and Print views it also installs a click
 * listener that forwards to the fragment's single onClick method. The views that got a listener
 * are also kept in private fields here, so that unbind can later remove exactly those listeners.
 * The required order is: construct once after the layout exists, let the fragment use its fields,
 * then call unbind once; unbind nulls every field it set and rejects a second call.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * Implements Unbinder, so the owner can hold this object only by that interface and release
 * everything with one call. The only public entry points are the constructor and unbind;
 * everything else is private state that exists to make unbind possible.
 */
public class DeliveryNoteFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields the constructor fills. It also acts as the bound/unbound flag: it is
   * non-null from construction until the first unbind and null afterwards, which is how unbind
   * detects a repeated call.
   */
  private DeliveryNoteFragment target;

  /**
   * Each field ending in Clickable keeps the raw View that received a click listener, one field
   * per listener installed. These fields exist only for unbind, which needs the view itself to
   * call setOnClickListener(null). This first one holds the view with id
   * edtDateOfBabyReturnedFromSNCU1.
   */
  private View edtDateOfBabyReturnedFromSNCU1Clickable;

  private View edtDateOfBabyReturnedFromSNCU2Clickable;

  private View edtDateOfBabyReturnedFromSNCU3Clickable;

  private View edtDateOfBabyReturnedFromSNCU4Clickable;

  /**
   * The four time-returned views get listeners exactly like the date ones above. The numeric
   * suffix 1 to 4 matches the suffix of the view id, so a field here and its id differ only by the
   * word Clickable.
   */
  private View edtTimeOfBabyReturnedFromSNCU1Clickable;

  private View edtTimeOfBabyReturnedFromSNCU2Clickable;

  private View edtTimeOfBabyReturnedFromSNCU3Clickable;

  private View edtTimeOfBabyReturnedFromSNCU4Clickable;

  /**
   * The referred-to-SNCU date and time views, suffixes 1 to 4, are kept for the same reason.
   * Declarations here, assignments in the constructor and clearing in unbind all follow the same
   * order, which makes the three lists easy to compare when a view is added or removed.
   */
  private View edtDateOfReferredToSNCU1Clickable;

  private View edtDateOfReferredToSNCU2Clickable;

  private View edtDateOfReferredToSNCU3Clickable;

  private View edtDateOfReferredToSNCU4Clickable;

  private View edtTimeOfReferredToSNCU1Clickable;

  private View edtTimeOfReferredToSNCU2Clickable;

  private View edtTimeOfReferredToSNCU3Clickable;

  private View edtTimeOfReferredToSNCU4Clickable;

  /**
   * A single view rather than a group of four. In the constructor it is assigned between the
   * PPIUCD cards and rgNeonatalDeath4, not next to the other date fields.
   */
  private View edtPPIUCDInsertedDateClickable;

  /**
   * Holds the view with id edtDateOfDelivery, which has no numeric suffix; only this Clickable
   * field adds the 1. A search for the id will therefore not find this name, and the same mapping
   * shows up again in the constructor and in unbind.
   */
  private View edtDateOfDelivery1Clickable;

  private View edtDateOfDelivery2Clickable;

  private View edtDateOfDelivery3Clickable;

  private View edtDateOfDelivery4Clickable;

  /**
   * The first time-of-delivery field keeps the unsuffixed name of its id, unlike the date field
   * above, and the next three follow the 2 to 4 pattern. Together with the dates, that makes eight
   * delivery listeners.
   */
  private View edtTimeOfDeliveryClickable;

  private View edtTimeOfDelivery2Clickable;

  private View edtTimeOfDelivery3Clickable;

  private View edtTimeOfDelivery4Clickable;

  /**
   * The feeding date and time views follow the time-of-delivery rule: the first member is
   * unsuffixed, then come 2, 3 and 4. That is eight more listeners, all forwarding to the same
   * fragment method.
   */
  private View edtDateOfFeedingClickable;

  private View edtDateOfFeeding2Clickable;

  private View edtDateOfFeeding3Clickable;

  private View edtDateOfFeeding4Clickable;

  private View edtTimeOfFeedingClickable;

  private View edtTimeOfFeeding2Clickable;

  private View edtTimeOfFeeding3Clickable;

  private View edtTimeOfFeeding4Clickable;

  /**
   * The Save button view. The fragment also receives it as a typed Button field, so the same
   * object is referenced from two places. unbind clears both: the fragment field in its first
   * phase, the listener and this reference in its second.
   */
  private View btnSaveClickable;

  /**
   * The Print button view, found only so a listener can be attached. No fragment field receives
   * it, so this is the one reference to it anywhere in this class and the only way its listener
   * can be removed later.
   */
  private View btnPrintClickable;

  /**
   * Must run on the main thread, after the layout under source has been inflated and before the
   * fragment reads any of its view fields. Every lookup is required, so a missing id or a view of
   * the wrong type throws IllegalStateException from here. In that case the fragment fields
   * assigned before the failing line stay set and the listeners registered so far stay attached.
   */
  @UiThread
  public DeliveryNoteFragment_ViewBinding(DeliveryNoteFragment target, View source) {
    // Stored before any lookup so that unbind's guard has something to check. The listeners
    // created below do not read this field. They capture the constructor parameter of the same
    // name, which shadows the field inside this constructor.
    this.target = target;

    // A scratch reference reused for each view that needs both a typed field and a listener. It
    // keeps the untyped View returned by the lookup, so the same object can be cast for the
    // fragment, remembered in a Clickable field and given a listener.
    View view;
    // findRequiredViewAsType combines a required lookup and a checked cast in one call. The quoted
    // text is used only in the exception message, where it names the field whose view was missing
    // or had the wrong type. It should be edited together with the field when a field is renamed,
    // or error reports will name the old field.
    target.cardViewBabyReturnedFromSNCU = Utils.findRequiredViewAsType(source, R.id.cardViewBabyReturnedFromSNCU, "field 'cardViewBabyReturnedFromSNCU'", CardView.class);
    target.cardViewBabyReturnedFromSNCU2 = Utils.findRequiredViewAsType(source, R.id.cardViewBabyReturnedFromSNCU2, "field 'cardViewBabyReturnedFromSNCU2'", CardView.class);
    target.cardViewBabyReturnedFromSNCU3 = Utils.findRequiredViewAsType(source, R.id.cardViewBabyReturnedFromSNCU3, "field 'cardViewBabyReturnedFromSNCU3'", CardView.class);
    target.cardViewBabyReturnedFromSNCU4 = Utils.findRequiredViewAsType(source, R.id.cardViewBabyReturnedFromSNCU4, "field 'cardViewBabyReturnedFromSNCU4'", CardView.class);
    // The return-from-SNCU date and time cards are bound as four numbered pairs. Each suffix n
    // groups the card, the edit field and the listener of one numbered slot, so the fragment can
    // reach every view of slot n through the same suffix.
    target.cardViewDateOfBabyReturnedFromSNCU1 = Utils.findRequiredViewAsType(source, R.id.cardViewDateOfBabyReturnedFromSNCU1, "field 'cardViewDateOfBabyReturnedFromSNCU1'", CardView.class);
    target.cardViewDateOfBabyReturnedFromSNCU2 = Utils.findRequiredViewAsType(source, R.id.cardViewDateOfBabyReturnedFromSNCU2, "field 'cardViewDateOfBabyReturnedFromSNCU2'", CardView.class);
    target.cardViewDateOfBabyReturnedFromSNCU3 = Utils.findRequiredViewAsType(source, R.id.cardViewDateOfBabyReturnedFromSNCU3, "field 'cardViewDateOfBabyReturnedFromSNCU3'", CardView.class);
    target.cardViewDateOfBabyReturnedFromSNCU4 = Utils.findRequiredViewAsType(source, R.id.cardViewDateOfBabyReturnedFromSNCU4, "field 'cardViewDateOfBabyReturnedFromSNCU4'", CardView.class);
    // The time cards for slots 1 to 4 come right after the date cards. They are plain CardView
    // references with no listener; only the edit fields inside the next blocks react to clicks.
    target.cardViewTimeOfBabyReturnedFromSNCU1 = Utils.findRequiredViewAsType(source, R.id.cardViewTimeOfBabyReturnedFromSNCU1, "field 'cardViewTimeOfBabyReturnedFromSNCU1'", CardView.class);
    target.cardViewTimeOfBabyReturnedFromSNCU2 = Utils.findRequiredViewAsType(source, R.id.cardViewTimeOfBabyReturnedFromSNCU2, "field 'cardViewTimeOfBabyReturnedFromSNCU2'", CardView.class);
    target.cardViewTimeOfBabyReturnedFromSNCU3 = Utils.findRequiredViewAsType(source, R.id.cardViewTimeOfBabyReturnedFromSNCU3, "field 'cardViewTimeOfBabyReturnedFromSNCU3'", CardView.class);
    target.cardViewTimeOfBabyReturnedFromSNCU4 = Utils.findRequiredViewAsType(source, R.id.cardViewTimeOfBabyReturnedFromSNCU4, "field 'cardViewTimeOfBabyReturnedFromSNCU4'", CardView.class);
    // Two-step form for views that also take a click. findRequiredView returns the plain View, and
    // the description names both the field and onClick, so a missing id reports both uses of it in
    // one message.
    view = Utils.findRequiredView(source, R.id.edtDateOfBabyReturnedFromSNCU1, "field 'edtDateOfBabyReturnedFromSNCU1' and method 'onClick'");
    // castView checks the view already found against EditText and throws IllegalStateException if
    // the layout declares another type. It does not look the id up again, so the listener below
    // and the fragment field refer to the same object.
    target.edtDateOfBabyReturnedFromSNCU1 = Utils.castView(view, R.id.edtDateOfBabyReturnedFromSNCU1, "field 'edtDateOfBabyReturnedFromSNCU1'", EditText.class);
    // Remembered for unbind. Without this field the listener could not be detached later, because
    // the fragment field is nulled first and this class keeps no other reference to the view.
    edtDateOfBabyReturnedFromSNCU1Clickable = view;
    // ButterKnife's DebouncingOnClickListener gates clicks with one static flag shared by all its
    // instances. A click clears the flag and posts its reset to the main thread, so a second click
    // on this or any other bound view before that post runs is dropped. For example, tapping a
    // date field and then Save before the reset runs calls onClick only for the date field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same onClick with the tapped view as its
        // only argument. Any per-view behaviour therefore has to come from inspecting that view,
        // not from which listener fired.
        target.onClick(p0);
      }
    });
    // Same pattern for slot 2. A new listener object is created per view, but all of them behave
    // identically, since doClick ignores which instance received the click.
    view = Utils.findRequiredView(source, R.id.edtDateOfBabyReturnedFromSNCU2, "field 'edtDateOfBabyReturnedFromSNCU2' and method 'onClick'");
    target.edtDateOfBabyReturnedFromSNCU2 = Utils.castView(view, R.id.edtDateOfBabyReturnedFromSNCU2, "field 'edtDateOfBabyReturnedFromSNCU2'", EditText.class);
    edtDateOfBabyReturnedFromSNCU2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Slot 3. Each anonymous listener captures the constructor parameter target, not the field. It
    // still reaches the fragment after this.target has been cleared, until unbind detaches it from
    // the view.
    view = Utils.findRequiredView(source, R.id.edtDateOfBabyReturnedFromSNCU3, "field 'edtDateOfBabyReturnedFromSNCU3' and method 'onClick'");
    target.edtDateOfBabyReturnedFromSNCU3 = Utils.castView(view, R.id.edtDateOfBabyReturnedFromSNCU3, "field 'edtDateOfBabyReturnedFromSNCU3'", EditText.class);
    edtDateOfBabyReturnedFromSNCU3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Slot 4 completes the date-returned group. A fifth slot would need a new id, a fragment
    // field, a Clickable field above, a block like this one and two matching lines in unbind, one
    // in each of its phases.
    view = Utils.findRequiredView(source, R.id.edtDateOfBabyReturnedFromSNCU4, "field 'edtDateOfBabyReturnedFromSNCU4' and method 'onClick'");
    target.edtDateOfBabyReturnedFromSNCU4 = Utils.castView(view, R.id.edtDateOfBabyReturnedFromSNCU4, "field 'edtDateOfBabyReturnedFromSNCU4'", EditText.class);
    edtDateOfBabyReturnedFromSNCU4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The time-returned fields mirror the date-returned ones above, one debounced listener per
    // slot from 1 to 4, each stored in its own Clickable field.
    view = Utils.findRequiredView(source, R.id.edtTimeOfBabyReturnedFromSNCU1, "field 'edtTimeOfBabyReturnedFromSNCU1' and method 'onClick'");
    target.edtTimeOfBabyReturnedFromSNCU1 = Utils.castView(view, R.id.edtTimeOfBabyReturnedFromSNCU1, "field 'edtTimeOfBabyReturnedFromSNCU1'", EditText.class);
    edtTimeOfBabyReturnedFromSNCU1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtTimeOfBabyReturnedFromSNCU2, "field 'edtTimeOfBabyReturnedFromSNCU2' and method 'onClick'");
    target.edtTimeOfBabyReturnedFromSNCU2 = Utils.castView(view, R.id.edtTimeOfBabyReturnedFromSNCU2, "field 'edtTimeOfBabyReturnedFromSNCU2'", EditText.class);
    edtTimeOfBabyReturnedFromSNCU2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtTimeOfBabyReturnedFromSNCU3, "field 'edtTimeOfBabyReturnedFromSNCU3' and method 'onClick'");
    target.edtTimeOfBabyReturnedFromSNCU3 = Utils.castView(view, R.id.edtTimeOfBabyReturnedFromSNCU3, "field 'edtTimeOfBabyReturnedFromSNCU3'", EditText.class);
    edtTimeOfBabyReturnedFromSNCU3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtTimeOfBabyReturnedFromSNCU4, "field 'edtTimeOfBabyReturnedFromSNCU4' and method 'onClick'");
    target.edtTimeOfBabyReturnedFromSNCU4 = Utils.castView(view, R.id.edtTimeOfBabyReturnedFromSNCU4, "field 'edtTimeOfBabyReturnedFromSNCU4'", EditText.class);
    edtTimeOfBabyReturnedFromSNCU4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The referral cards are bound time first, then date, which is the reverse of the order used
    // for the return cards above. The order of these lookups has no effect beyond which missing
    // view is reported first, since the first failing call throws.
    target.cardViewTimeOfReferredToSNCU1 = Utils.findRequiredViewAsType(source, R.id.cardViewTimeOfReferredToSNCU1, "field 'cardViewTimeOfReferredToSNCU1'", CardView.class);
    target.cardViewTimeOfReferredToSNCU2 = Utils.findRequiredViewAsType(source, R.id.cardViewTimeOfReferredToSNCU2, "field 'cardViewTimeOfReferredToSNCU2'", CardView.class);
    target.cardViewTimeOfReferredToSNCU3 = Utils.findRequiredViewAsType(source, R.id.cardViewTimeOfReferredToSNCU3, "field 'cardViewTimeOfReferredToSNCU3'", CardView.class);
    target.cardViewTimeOfReferredToSNCU4 = Utils.findRequiredViewAsType(source, R.id.cardViewTimeOfReferredToSNCU4, "field 'cardViewTimeOfReferredToSNCU4'", CardView.class);
    target.cardViewDateOfReferredToSNCU1 = Utils.findRequiredViewAsType(source, R.id.cardViewDateOfReferredToSNCU1, "field 'cardViewDateOfReferredToSNCU1'", CardView.class);
    target.cardViewDateOfReferredToSNCU2 = Utils.findRequiredViewAsType(source, R.id.cardViewDateOfReferredToSNCU2, "field 'cardViewDateOfReferredToSNCU2'", CardView.class);
    target.cardViewDateOfReferredToSNCU3 = Utils.findRequiredViewAsType(source, R.id.cardViewDateOfReferredToSNCU3, "field 'cardViewDateOfReferredToSNCU3'", CardView.class);
    target.cardViewDateOfReferredToSNCU4 = Utils.findRequiredViewAsType(source, R.id.cardViewDateOfReferredToSNCU4, "field 'cardViewDateOfReferredToSNCU4'", CardView.class);
    // The referral date and time fields, 1 to 4, get the same debounced listener. Together with
    // the return fields above, that makes sixteen listeners for SNCU dates and times.
    view = Utils.findRequiredView(source, R.id.edtDateOfReferredToSNCU1, "field 'edtDateOfReferredToSNCU1' and method 'onClick'");
    target.edtDateOfReferredToSNCU1 = Utils.castView(view, R.id.edtDateOfReferredToSNCU1, "field 'edtDateOfReferredToSNCU1'", EditText.class);
    edtDateOfReferredToSNCU1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDateOfReferredToSNCU2, "field 'edtDateOfReferredToSNCU2' and method 'onClick'");
    target.edtDateOfReferredToSNCU2 = Utils.castView(view, R.id.edtDateOfReferredToSNCU2, "field 'edtDateOfReferredToSNCU2'", EditText.class);
    edtDateOfReferredToSNCU2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDateOfReferredToSNCU3, "field 'edtDateOfReferredToSNCU3' and method 'onClick'");
    target.edtDateOfReferredToSNCU3 = Utils.castView(view, R.id.edtDateOfReferredToSNCU3, "field 'edtDateOfReferredToSNCU3'", EditText.class);
    edtDateOfReferredToSNCU3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDateOfReferredToSNCU4, "field 'edtDateOfReferredToSNCU4' and method 'onClick'");
    target.edtDateOfReferredToSNCU4 = Utils.castView(view, R.id.edtDateOfReferredToSNCU4, "field 'edtDateOfReferredToSNCU4'", EditText.class);
    edtDateOfReferredToSNCU4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The time counterparts of the referral dates, in slot order 1 to 4. Each is cast to EditText
    // like the dates, so a layout change to another widget type fails here rather than later in
    // the fragment.
    view = Utils.findRequiredView(source, R.id.edtTimeOfReferredToSNCU1, "field 'edtTimeOfReferredToSNCU1' and method 'onClick'");
    target.edtTimeOfReferredToSNCU1 = Utils.castView(view, R.id.edtTimeOfReferredToSNCU1, "field 'edtTimeOfReferredToSNCU1'", EditText.class);
    edtTimeOfReferredToSNCU1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtTimeOfReferredToSNCU2, "field 'edtTimeOfReferredToSNCU2' and method 'onClick'");
    target.edtTimeOfReferredToSNCU2 = Utils.castView(view, R.id.edtTimeOfReferredToSNCU2, "field 'edtTimeOfReferredToSNCU2'", EditText.class);
    edtTimeOfReferredToSNCU2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtTimeOfReferredToSNCU3, "field 'edtTimeOfReferredToSNCU3' and method 'onClick'");
    target.edtTimeOfReferredToSNCU3 = Utils.castView(view, R.id.edtTimeOfReferredToSNCU3, "field 'edtTimeOfReferredToSNCU3'", EditText.class);
    edtTimeOfReferredToSNCU3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtTimeOfReferredToSNCU4, "field 'edtTimeOfReferredToSNCU4' and method 'onClick'");
    target.edtTimeOfReferredToSNCU4 = Utils.castView(view, R.id.edtTimeOfReferredToSNCU4, "field 'edtTimeOfReferredToSNCU4'", EditText.class);
    edtTimeOfReferredToSNCU4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings without click handling start here: spinners, radio groups, edit texts
    // and containers. They get no listener and no Clickable field, so unbind only nulls them on
    // the fragment.
    target.spinnerBloodGroupBaby1 = Utils.findRequiredViewAsType(source, R.id.spinnerBloodGroupBaby1, "field 'spinnerBloodGroupBaby1'", AppCompatSpinner.class);
    target.spinnerBloodGroupBaby2 = Utils.findRequiredViewAsType(source, R.id.spinnerBloodGroupBaby2, "field 'spinnerBloodGroupBaby2'", AppCompatSpinner.class);
    target.spinnerBloodGroupBaby3 = Utils.findRequiredViewAsType(source, R.id.spinnerBloodGroupBaby3, "field 'spinnerBloodGroupBaby3'", AppCompatSpinner.class);
    target.spinnerBloodGroupBaby4 = Utils.findRequiredViewAsType(source, R.id.spinnerBloodGroupBaby4, "field 'spinnerBloodGroupBaby4'", AppCompatSpinner.class);
    // A single edit field. Its underscored lowercase name is used as it stands in the id, the
    // fragment field and the message string, and all three have to change together.
    target.edtservice_provider_ppiucd = Utils.findRequiredViewAsType(source, R.id.edtservice_provider_ppiucd, "field 'edtservice_provider_ppiucd'", EditText.class);
    // Form-wide spinners with no slot suffix; unlike the per-slot groups around them, each appears
    // once. AppCompatSpinner is the declared type, so a plain platform Spinner in the layout fails
    // the cast.
    target.spnNumberOfDeliveries = Utils.findRequiredViewAsType(source, R.id.spnNumberOfDeliveries, "field 'spnNumberOfDeliveries'", AppCompatSpinner.class);
    target.spnHealthWorkerName = Utils.findRequiredViewAsType(source, R.id.spnHealthWorkerName, "field 'spnHealthWorkerName'", AppCompatSpinner.class);
    target.spnNameOfSurgeon = Utils.findRequiredViewAsType(source, R.id.spnNameOfSurgeon, "field 'spnNameOfSurgeon'", AppCompatSpinner.class);
    target.spnNameOfNurse = Utils.findRequiredViewAsType(source, R.id.spnNameOfNurse, "field 'spnNameOfNurse'", AppCompatSpinner.class);
    // The sex-of-baby spinners follow the naming rule of most per-slot groups here: the first
    // member has no number and the others end in 2, 3 and 4.
    target.spnSexOfBaby = Utils.findRequiredViewAsType(source, R.id.spnSexOfBaby, "field 'spnSexOfBaby'", AppCompatSpinner.class);
    target.spnSexOfBaby2 = Utils.findRequiredViewAsType(source, R.id.spnSexOfBaby2, "field 'spnSexOfBaby2'", AppCompatSpinner.class);
    target.spnSexOfBaby3 = Utils.findRequiredViewAsType(source, R.id.spnSexOfBaby3, "field 'spnSexOfBaby3'", AppCompatSpinner.class);
    target.spnSexOfBaby4 = Utils.findRequiredViewAsType(source, R.id.spnSexOfBaby4, "field 'spnSexOfBaby4'", AppCompatSpinner.class);
    // The baby-complication radio groups use the same four-member pattern. The first group's field
    // and id carry no suffix.
    target.rgBabyComplications = Utils.findRequiredViewAsType(source, R.id.rgBabyComplications, "field 'rgBabyComplications'", RadioGroup.class);
    target.rgBabyComplications2 = Utils.findRequiredViewAsType(source, R.id.rgBabyComplications2, "field 'rgBabyComplications2'", RadioGroup.class);
    target.rgBabyComplications3 = Utils.findRequiredViewAsType(source, R.id.rgBabyComplications3, "field 'rgBabyComplications3'", RadioGroup.class);
    target.rgBabyComplications4 = Utils.findRequiredViewAsType(source, R.id.rgBabyComplications4, "field 'rgBabyComplications4'", RadioGroup.class);
    // rgStillBirth is bound here on its own, while rgStillBirth2 to 4 are bound much later next to
    // their cards. The four still-birth groups are therefore not adjacent in this constructor or
    // in unbind.
    target.rgStillBirth = Utils.findRequiredViewAsType(source, R.id.rgStillBirth, "field 'rgStillBirth'", RadioGroup.class);
    // Delivery-level radio groups and the degree spinner are single views, not per slot, and are
    // bound one after another up to the referral and death questions.
    target.rgInjectionDexaBetaGiven = Utils.findRequiredViewAsType(source, R.id.rgInjectionDexaBetaGiven, "field 'rgInjectionDexaBetaGiven'", RadioGroup.class);
    target.rgEpisiotomyDone = Utils.findRequiredViewAsType(source, R.id.rgEpisiotomyDone, "field 'rgEpisiotomyDone'", RadioGroup.class);
    target.rgPerinealTear = Utils.findRequiredViewAsType(source, R.id.rgPerinealTear, "field 'rgPerinealTear'", RadioGroup.class);
    target.spnDegree = Utils.findRequiredViewAsType(source, R.id.spnDegree, "field 'spnDegree'", AppCompatSpinner.class);
    target.rgARM = Utils.findRequiredViewAsType(source, R.id.rgARM, "field 'rgARM'", RadioGroup.class);
    target.rgComplicationDuringDelivery = Utils.findRequiredViewAsType(source, R.id.rgComplicationDuringDelivery, "field 'rgComplicationDuringDelivery'", RadioGroup.class);
    target.rgInjectionOxytocinGiven = Utils.findRequiredViewAsType(source, R.id.rgInjectionOxytocinGiven, "field 'rgInjectionOxytocinGiven'", RadioGroup.class);
    target.rgThirdStageOfLabourDone = Utils.findRequiredViewAsType(source, R.id.rgThirdStageOfLabourDone, "field 'rgThirdStageOfLabourDone'", RadioGroup.class);
    target.rgInjOxytocinGivenImmediatelyAfterBirth = Utils.findRequiredViewAsType(source, R.id.rgInjOxytocinGivenImmediatelyAfterBirth, "field 'rgInjOxytocinGivenImmediatelyAfterBirth'", RadioGroup.class);
    // The PPIUCD radio group, its two cards and its date field are bound close together. Only the
    // date field among them receives a listener.
    target.rgPPIUCDInserted = Utils.findRequiredViewAsType(source, R.id.rgPPIUCDInserted, "field 'rgPPIUCDInserted'", RadioGroup.class);
    target.rgIfReferred = Utils.findRequiredViewAsType(source, R.id.rgIfReferred, "field 'rgIfReferred'", RadioGroup.class);
    target.rgMaternalDeath = Utils.findRequiredViewAsType(source, R.id.rgMaternalDeath, "field 'rgMaternalDeath'", RadioGroup.class);
    // Neonatal-death groups 2 and 3 follow the unsuffixed first group. Group 4 is bound a few
    // lines later, after the PPIUCD date field, but is just as required.
    target.rgNeonatalDeath = Utils.findRequiredViewAsType(source, R.id.rgNeonatalDeath, "field 'rgNeonatalDeath'", RadioGroup.class);
    target.rgNeonatalDeath2 = Utils.findRequiredViewAsType(source, R.id.rgNeonatalDeath2, "field 'rgNeonatalDeath2'", RadioGroup.class);
    target.rgNeonatalDeath3 = Utils.findRequiredViewAsType(source, R.id.rgNeonatalDeath3, "field 'rgNeonatalDeath3'", RadioGroup.class);
    target.cvPPIUCDInsertedDate = Utils.findRequiredViewAsType(source, R.id.cvPPIUCDInsertedDate, "field 'cvPPIUCDInsertedDate'", CardView.class);
    target.cvPPIUCDInsertedHeathWorker = Utils.findRequiredViewAsType(source, R.id.cvPPIUCDInsertedHeathWorker, "field 'cvPPIUCDInsertedHeathWorker'", CardView.class);
    // The PPIUCD date field is the only listener-bearing view in this stretch. It is stored in
    // edtPPIUCDInsertedDateClickable and uses the same forwarding as the SNCU fields.
    view = Utils.findRequiredView(source, R.id.edtPPIUCDInsertedDate, "field 'edtPPIUCDInsertedDate' and method 'onClick'");
    target.edtPPIUCDInsertedDate = Utils.castView(view, R.id.edtPPIUCDInsertedDate, "field 'edtPPIUCDInsertedDate'", EditText.class);
    edtPPIUCDInsertedDateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fourth neonatal-death group, bound apart from groups 1 to 3. The position of a lookup
    // here has no effect other than the order of possible failures.
    target.rgNeonatalDeath4 = Utils.findRequiredViewAsType(source, R.id.rgNeonatalDeath4, "field 'rgNeonatalDeath4'", RadioGroup.class);
    // Two single edit fields for notes and the labour room registration number, bound without
    // listeners.
    target.edtOthernotes = Utils.findRequiredViewAsType(source, R.id.edtOthernotes, "field 'edtOthernotes'", EditText.class);
    target.edtLabourRoomRegNumber = Utils.findRequiredViewAsType(source, R.id.edtLabourRoomRegNumber, "field 'edtLabourRoomRegNumber'", EditText.class);
    // The cried, dried and skin-to-skin radio groups come in sets of four with an unsuffixed first
    // member, twelve groups in all.
    target.rgBabyCried = Utils.findRequiredViewAsType(source, R.id.rgBabyCried, "field 'rgBabyCried'", RadioGroup.class);
    target.rgBabyCried2 = Utils.findRequiredViewAsType(source, R.id.rgBabyCried2, "field 'rgBabyCried2'", RadioGroup.class);
    target.rgBabyCried3 = Utils.findRequiredViewAsType(source, R.id.rgBabyCried3, "field 'rgBabyCried3'", RadioGroup.class);
    target.rgBabyCried4 = Utils.findRequiredViewAsType(source, R.id.rgBabyCried4, "field 'rgBabyCried4'", RadioGroup.class);
    target.rgBabyDried = Utils.findRequiredViewAsType(source, R.id.rgBabyDried, "field 'rgBabyDried'", RadioGroup.class);
    target.rgBabyDried2 = Utils.findRequiredViewAsType(source, R.id.rgBabyDried2, "field 'rgBabyDried2'", RadioGroup.class);
    target.rgBabyDried3 = Utils.findRequiredViewAsType(source, R.id.rgBabyDried3, "field 'rgBabyDried3'", RadioGroup.class);
    target.rgBabyDried4 = Utils.findRequiredViewAsType(source, R.id.rgBabyDried4, "field 'rgBabyDried4'", RadioGroup.class);
    target.rgSkinToSkinContact = Utils.findRequiredViewAsType(source, R.id.rgSkinToSkinContact, "field 'rgSkinToSkinContact'", RadioGroup.class);
    target.rgSkinToSkinContact2 = Utils.findRequiredViewAsType(source, R.id.rgSkinToSkinContact2, "field 'rgSkinToSkinContact2'", RadioGroup.class);
    target.rgSkinToSkinContact3 = Utils.findRequiredViewAsType(source, R.id.rgSkinToSkinContact3, "field 'rgSkinToSkinContact3'", RadioGroup.class);
    target.rgSkinToSkinContact4 = Utils.findRequiredViewAsType(source, R.id.rgSkinToSkinContact4, "field 'rgSkinToSkinContact4'", RadioGroup.class);
    // One LinearLayout per slot, linearLayoutBaby1 to 4. Unlike most groups, the first member of
    // this one carries the 1.
    target.linearLayoutBaby1 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby1, "field 'linearLayoutBaby1'", LinearLayout.class);
    target.linearLayoutBaby2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby2, "field 'linearLayoutBaby2'", LinearLayout.class);
    target.linearLayoutBaby3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby3, "field 'linearLayoutBaby3'", LinearLayout.class);
    target.linearLayoutBaby4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby4, "field 'linearLayoutBaby4'", LinearLayout.class);
    // The radiant-warmer spinners, four by the slot rule. spnDexamethasoneDose right after them is
    // a single form-level spinner placed between two per-slot groups.
    target.spnUseOfRadiantWarmer = Utils.findRequiredViewAsType(source, R.id.spnUseOfRadiantWarmer, "field 'spnUseOfRadiantWarmer'", AppCompatSpinner.class);
    target.spnUseOfRadiantWarmer2 = Utils.findRequiredViewAsType(source, R.id.spnUseOfRadiantWarmer2, "field 'spnUseOfRadiantWarmer2'", AppCompatSpinner.class);
    target.spnUseOfRadiantWarmer3 = Utils.findRequiredViewAsType(source, R.id.spnUseOfRadiantWarmer3, "field 'spnUseOfRadiantWarmer3'", AppCompatSpinner.class);
    target.spnUseOfRadiantWarmer4 = Utils.findRequiredViewAsType(source, R.id.spnUseOfRadiantWarmer4, "field 'spnUseOfRadiantWarmer4'", AppCompatSpinner.class);
    target.spnDexamethasoneDose = Utils.findRequiredViewAsType(source, R.id.spnDexamethasoneDose, "field 'spnDexamethasoneDose'", AppCompatSpinner.class);
    // The resuscitation and SNCU-referral spinners, four each. Their ids are spelled as shown, and
    // the id, field and message string must match exactly for the lookup and assignment to compile
    // and succeed.
    target.spnWasBabyResuscitated = Utils.findRequiredViewAsType(source, R.id.spnWasBabyResuscitated, "field 'spnWasBabyResuscitated'", AppCompatSpinner.class);
    target.spnWasBabyResuscitated2 = Utils.findRequiredViewAsType(source, R.id.spnWasBabyResuscitated2, "field 'spnWasBabyResuscitated2'", AppCompatSpinner.class);
    target.spnWasBabyResuscitated3 = Utils.findRequiredViewAsType(source, R.id.spnWasBabyResuscitated3, "field 'spnWasBabyResuscitated3'", AppCompatSpinner.class);
    target.spnWasBabyResuscitated4 = Utils.findRequiredViewAsType(source, R.id.spnWasBabyResuscitated4, "field 'spnWasBabyResuscitated4'", AppCompatSpinner.class);
    target.spnWetherBabyReferredToSNCU = Utils.findRequiredViewAsType(source, R.id.spnWetherBabyReferredToSNCU, "field 'spnWetherBabyReferredToSNCU'", AppCompatSpinner.class);
    target.spnWetherBabyReferredToSNCU2 = Utils.findRequiredViewAsType(source, R.id.spnWetherBabyReferredToSNCU2, "field 'spnWetherBabyReferredToSNCU2'", AppCompatSpinner.class);
    target.spnWetherBabyReferredToSNCU3 = Utils.findRequiredViewAsType(source, R.id.spnWetherBabyReferredToSNCU3, "field 'spnWetherBabyReferredToSNCU3'", AppCompatSpinner.class);
    target.spnWetherBabyReferredToSNCU4 = Utils.findRequiredViewAsType(source, R.id.spnWetherBabyReferredToSNCU4, "field 'spnWetherBabyReferredToSNCU4'", AppCompatSpinner.class);
    // The PPTCT spinners for slots 1 to 4, bound as AppCompatSpinner like the other per-slot
    // spinners.
    target.spnPPTCTGiven = Utils.findRequiredViewAsType(source, R.id.spnPPTCTGiven, "field 'spnPPTCTGiven'", AppCompatSpinner.class);
    target.spnPPTCTGiven2 = Utils.findRequiredViewAsType(source, R.id.spnPPTCTGiven2, "field 'spnPPTCTGiven2'", AppCompatSpinner.class);
    target.spnPPTCTGiven3 = Utils.findRequiredViewAsType(source, R.id.spnPPTCTGiven3, "field 'spnPPTCTGiven3'", AppCompatSpinner.class);
    target.spnPPTCTGiven4 = Utils.findRequiredViewAsType(source, R.id.spnPPTCTGiven4, "field 'spnPPTCTGiven4'", AppCompatSpinner.class);
    // The birth-defect and vitamin K1 radio groups, four each, eight in all, following the
    // unsuffixed-first naming rule.
    target.rgBirthDefects = Utils.findRequiredViewAsType(source, R.id.rgBirthDefects, "field 'rgBirthDefects'", RadioGroup.class);
    target.rgBirthDefects2 = Utils.findRequiredViewAsType(source, R.id.rgBirthDefects2, "field 'rgBirthDefects2'", RadioGroup.class);
    target.rgBirthDefects3 = Utils.findRequiredViewAsType(source, R.id.rgBirthDefects3, "field 'rgBirthDefects3'", RadioGroup.class);
    target.rgBirthDefects4 = Utils.findRequiredViewAsType(source, R.id.rgBirthDefects4, "field 'rgBirthDefects4'", RadioGroup.class);
    target.rgVitaminK1Dosage = Utils.findRequiredViewAsType(source, R.id.rgVitaminK1Dosage, "field 'rgVitaminK1Dosage'", RadioGroup.class);
    target.rgVitaminK1Dosage2 = Utils.findRequiredViewAsType(source, R.id.rgVitaminK1Dosage2, "field 'rgVitaminK1Dosage2'", RadioGroup.class);
    target.rgVitaminK1Dosage3 = Utils.findRequiredViewAsType(source, R.id.rgVitaminK1Dosage3, "field 'rgVitaminK1Dosage3'", RadioGroup.class);
    target.rgVitaminK1Dosage4 = Utils.findRequiredViewAsType(source, R.id.rgVitaminK1Dosage4, "field 'rgVitaminK1Dosage4'", RadioGroup.class);
    // Left and right containers. The delivery-complication pair is single, while the
    // baby-referral, baby-complication and vaccination pairs have four of each side. That gives 2
    // + 8 + 8 + 8 = 26 LinearLayouts in this run.
    target.linearLayoutComplicationsLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutComplicationsLeft, "field 'linearLayoutComplicationsLeft'", LinearLayout.class);
    target.linearLayoutComplicationsRight = Utils.findRequiredViewAsType(source, R.id.linearLayoutComplicationsRight, "field 'linearLayoutComplicationsRight'", LinearLayout.class);
    target.linearLayoutBabyReferredToSNCULeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyReferredToSNCULeft, "field 'linearLayoutBabyReferredToSNCULeft'", LinearLayout.class);
    target.linearLayoutBabyReferredToSNCULeft2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyReferredToSNCULeft2, "field 'linearLayoutBabyReferredToSNCULeft2'", LinearLayout.class);
    target.linearLayoutBabyReferredToSNCULeft3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyReferredToSNCULeft3, "field 'linearLayoutBabyReferredToSNCULeft3'", LinearLayout.class);
    target.linearLayoutBabyReferredToSNCULeft4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyReferredToSNCULeft4, "field 'linearLayoutBabyReferredToSNCULeft4'", LinearLayout.class);
    target.linearLayoutBabyReferredToSNCURight = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyReferredToSNCURight, "field 'linearLayoutBabyReferredToSNCURight'", LinearLayout.class);
    target.linearLayoutBabyReferredToSNCURight2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyReferredToSNCURight2, "field 'linearLayoutBabyReferredToSNCURight2'", LinearLayout.class);
    target.linearLayoutBabyReferredToSNCURight3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyReferredToSNCURight3, "field 'linearLayoutBabyReferredToSNCURight3'", LinearLayout.class);
    target.linearLayoutBabyReferredToSNCURight4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyReferredToSNCURight4, "field 'linearLayoutBabyReferredToSNCURight4'", LinearLayout.class);
    target.linearLayoutBabyComplicationsLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsLeft, "field 'linearLayoutBabyComplicationsLeft'", LinearLayout.class);
    target.linearLayoutBabyComplicationsLeft2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsLeft2, "field 'linearLayoutBabyComplicationsLeft2'", LinearLayout.class);
    target.linearLayoutBabyComplicationsLeft3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsLeft3, "field 'linearLayoutBabyComplicationsLeft3'", LinearLayout.class);
    target.linearLayoutBabyComplicationsLeft4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsLeft4, "field 'linearLayoutBabyComplicationsLeft4'", LinearLayout.class);
    target.linearLayoutBabyComplicationsRight = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsRight, "field 'linearLayoutBabyComplicationsRight'", LinearLayout.class);
    target.linearLayoutBabyComplicationsRight2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsRight2, "field 'linearLayoutBabyComplicationsRight2'", LinearLayout.class);
    target.linearLayoutBabyComplicationsRight3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsRight3, "field 'linearLayoutBabyComplicationsRight3'", LinearLayout.class);
    target.linearLayoutBabyComplicationsRight4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsRight4, "field 'linearLayoutBabyComplicationsRight4'", LinearLayout.class);
    target.linearLayoutBabyVaccinationLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyVaccinationLeft, "field 'linearLayoutBabyVaccinationLeft'", LinearLayout.class);
    target.linearLayoutBabyVaccinationLeft2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyVaccinationLeft2, "field 'linearLayoutBabyVaccinationLeft2'", LinearLayout.class);
    target.linearLayoutBabyVaccinationLeft3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyVaccinationLeft3, "field 'linearLayoutBabyVaccinationLeft3'", LinearLayout.class);
    target.linearLayoutBabyVaccinationLeft4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyVaccinationLeft4, "field 'linearLayoutBabyVaccinationLeft4'", LinearLayout.class);
    // The right-hand vaccination containers use the spelling shown, shared by the id, the fragment
    // field and the message string. Renaming any one of the three alone breaks either the build or
    // the lookup.
    target.linearLayouBabyVaccinationRight = Utils.findRequiredViewAsType(source, R.id.linearLayouBabyVaccinationRight, "field 'linearLayouBabyVaccinationRight'", LinearLayout.class);
    target.linearLayouBabyVaccinationRight2 = Utils.findRequiredViewAsType(source, R.id.linearLayouBabyVaccinationRight2, "field 'linearLayouBabyVaccinationRight2'", LinearLayout.class);
    target.linearLayouBabyVaccinationRight3 = Utils.findRequiredViewAsType(source, R.id.linearLayouBabyVaccinationRight3, "field 'linearLayouBabyVaccinationRight3'", LinearLayout.class);
    target.linearLayouBabyVaccinationRight4 = Utils.findRequiredViewAsType(source, R.id.linearLayouBabyVaccinationRight4, "field 'linearLayouBabyVaccinationRight4'", LinearLayout.class);
    // The baby-complication cards, one per slot, following the unsuffixed-first rule.
    target.cardViewBabyComplications = Utils.findRequiredViewAsType(source, R.id.cardViewBabyComplications, "field 'cardViewBabyComplications'", CardView.class);
    target.cardViewBabyComplications2 = Utils.findRequiredViewAsType(source, R.id.cardViewBabyComplications2, "field 'cardViewBabyComplications2'", CardView.class);
    target.cardViewBabyComplications3 = Utils.findRequiredViewAsType(source, R.id.cardViewBabyComplications3, "field 'cardViewBabyComplications3'", CardView.class);
    target.cardViewBabyComplications4 = Utils.findRequiredViewAsType(source, R.id.cardViewBabyComplications4, "field 'cardViewBabyComplications4'", CardView.class);
    // Single cards around the degree spinner, the dexamethasone dose and the delivery-complication
    // answers. Each is a CardView reference the fragment holds separately from the control bound
    // with it.
    target.cardSpnDegree = Utils.findRequiredViewAsType(source, R.id.cardSpnDegree, "field 'cardSpnDegree'", CardView.class);
    target.cardViewDexamethasoneDose = Utils.findRequiredViewAsType(source, R.id.cardViewDexamethasoneDose, "field 'cardViewDexamethasoneDose'", CardView.class);
    target.cardViewDeliveryComplicationManaged = Utils.findRequiredViewAsType(source, R.id.cardViewDeliveryComplicationManaged, "field 'cardViewDeliveryComplicationManaged'", CardView.class);
    target.cardViewWasDeliCompManagedText = Utils.findRequiredViewAsType(source, R.id.cardViewWasDeliCompManagedText, "field 'cardViewWasDeliCompManagedText'", CardView.class);
    // The radio group and edit field named like the two cards just above are bound right after
    // them, as separate required views.
    target.rgDeliveryComplicationManaged = Utils.findRequiredViewAsType(source, R.id.rgDeliveryComplicationManaged, "field 'rgDeliveryComplicationManaged'", RadioGroup.class);
    target.edtWasDeliCompManagedText = Utils.findRequiredViewAsType(source, R.id.edtWasDeliCompManagedText, "field 'edtWasDeliCompManagedText'", EditText.class);
    // edtDurationOfGestation and edtGestationPeriod are separate views with separate ids, and both
    // are required.
    target.edtDurationOfGestation = Utils.findRequiredViewAsType(source, R.id.edtDurationOfGestation, "field 'edtDurationOfGestation'", EditText.class);
    target.edtGestationPeriod = Utils.findRequiredViewAsType(source, R.id.edtGestationPeriod, "field 'edtGestationPeriod'", EditText.class);
    // Single free-text fields for other complication, other referral reason and designation, bound
    // without listeners.
    target.edtOtherComplication = Utils.findRequiredViewAsType(source, R.id.edtOtherComplication, "field 'edtOtherComplication'", EditText.class);
    target.edtOtherReferralReason = Utils.findRequiredViewAsType(source, R.id.edtOtherReferralReason, "field 'edtOtherReferralReason'", EditText.class);
    target.edtDesignation = Utils.findRequiredViewAsType(source, R.id.edtDesignation, "field 'edtDesignation'", EditText.class);
    // Baby weight fields, one per slot, the first unsuffixed. They are cast to EditText only, so
    // any input restrictions come from the layout, not from this binding.
    target.edtBabyWeight = Utils.findRequiredViewAsType(source, R.id.edtBabyWeight, "field 'edtBabyWeight'", EditText.class);
    target.edtBabyWeight2 = Utils.findRequiredViewAsType(source, R.id.edtBabyWeight2, "field 'edtBabyWeight2'", EditText.class);
    target.edtBabyWeight3 = Utils.findRequiredViewAsType(source, R.id.edtBabyWeight3, "field 'edtBabyWeight3'", EditText.class);
    target.edtBabyWeight4 = Utils.findRequiredViewAsType(source, R.id.edtBabyWeight4, "field 'edtBabyWeight4'", EditText.class);
    // Other-referral-reason and other-complication text fields, four each, bound in slot order.
    target.edtOtherBabyReferralReason = Utils.findRequiredViewAsType(source, R.id.edtOtherBabyReferralReason, "field 'edtOtherBabyReferralReason'", EditText.class);
    target.edtOtherBabyReferralReason2 = Utils.findRequiredViewAsType(source, R.id.edtOtherBabyReferralReason2, "field 'edtOtherBabyReferralReason2'", EditText.class);
    target.edtOtherBabyReferralReason3 = Utils.findRequiredViewAsType(source, R.id.edtOtherBabyReferralReason3, "field 'edtOtherBabyReferralReason3'", EditText.class);
    target.edtOtherBabyReferralReason4 = Utils.findRequiredViewAsType(source, R.id.edtOtherBabyReferralReason4, "field 'edtOtherBabyReferralReason4'", EditText.class);
    target.edtOtherBabyComplication = Utils.findRequiredViewAsType(source, R.id.edtOtherBabyComplication, "field 'edtOtherBabyComplication'", EditText.class);
    target.edtOtherBabyComplication2 = Utils.findRequiredViewAsType(source, R.id.edtOtherBabyComplication2, "field 'edtOtherBabyComplication2'", EditText.class);
    target.edtOtherBabyComplication3 = Utils.findRequiredViewAsType(source, R.id.edtOtherBabyComplication3, "field 'edtOtherBabyComplication3'", EditText.class);
    target.edtOtherBabyComplication4 = Utils.findRequiredViewAsType(source, R.id.edtOtherBabyComplication4, "field 'edtOtherBabyComplication4'", EditText.class);
    // The IPD number fields for slots 1 to 4 are the last plain per-slot edit fields before the
    // delivery listeners.
    target.edtIpdNumberBaby = Utils.findRequiredViewAsType(source, R.id.edtIpdNumberBaby, "field 'edtIpdNumberBaby'", EditText.class);
    target.edtIpdNumberBaby2 = Utils.findRequiredViewAsType(source, R.id.edtIpdNumberBaby2, "field 'edtIpdNumberBaby2'", EditText.class);
    target.edtIpdNumberBaby3 = Utils.findRequiredViewAsType(source, R.id.edtIpdNumberBaby3, "field 'edtIpdNumberBaby3'", EditText.class);
    target.edtIpdNumberBaby4 = Utils.findRequiredViewAsType(source, R.id.edtIpdNumberBaby4, "field 'edtIpdNumberBaby4'", EditText.class);
    // The delivery date and time fields, 1 to 4, make up the second large listener group. Their
    // Clickable fields are named edtDateOfDelivery1Clickable to 4, while the time ones start
    // unsuffixed.
    view = Utils.findRequiredView(source, R.id.edtDateOfDelivery, "field 'edtDateOfDelivery' and method 'onClick'");
    target.edtDateOfDelivery = Utils.castView(view, R.id.edtDateOfDelivery, "field 'edtDateOfDelivery'", EditText.class);
    // Stored under the suffixed name, even though the id and the fragment field are unsuffixed.
    edtDateOfDelivery1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Delivery dates for slots 2 to 4 follow, each with its own listener and Clickable field.
    view = Utils.findRequiredView(source, R.id.edtDateOfDelivery2, "field 'edtDateOfDelivery2' and method 'onClick'");
    target.edtDateOfDelivery2 = Utils.castView(view, R.id.edtDateOfDelivery2, "field 'edtDateOfDelivery2'", EditText.class);
    edtDateOfDelivery2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDateOfDelivery3, "field 'edtDateOfDelivery3' and method 'onClick'");
    target.edtDateOfDelivery3 = Utils.castView(view, R.id.edtDateOfDelivery3, "field 'edtDateOfDelivery3'", EditText.class);
    edtDateOfDelivery3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDateOfDelivery4, "field 'edtDateOfDelivery4' and method 'onClick'");
    target.edtDateOfDelivery4 = Utils.castView(view, R.id.edtDateOfDelivery4, "field 'edtDateOfDelivery4'", EditText.class);
    edtDateOfDelivery4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The first delivery time field. Its id, fragment field and Clickable field all lack a suffix,
    // which differs from the date field above.
    view = Utils.findRequiredView(source, R.id.edtTimeOfDelivery, "field 'edtTimeOfDelivery' and method 'onClick'");
    target.edtTimeOfDelivery = Utils.castView(view, R.id.edtTimeOfDelivery, "field 'edtTimeOfDelivery'", EditText.class);
    edtTimeOfDeliveryClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Delivery times 2 to 4 repeat the pattern, bringing the delivery group to eight listeners.
    view = Utils.findRequiredView(source, R.id.edtTimeOfDelivery2, "field 'edtTimeOfDelivery2' and method 'onClick'");
    target.edtTimeOfDelivery2 = Utils.castView(view, R.id.edtTimeOfDelivery2, "field 'edtTimeOfDelivery2'", EditText.class);
    edtTimeOfDelivery2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtTimeOfDelivery3, "field 'edtTimeOfDelivery3' and method 'onClick'");
    target.edtTimeOfDelivery3 = Utils.castView(view, R.id.edtTimeOfDelivery3, "field 'edtTimeOfDelivery3'", EditText.class);
    edtTimeOfDelivery3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtTimeOfDelivery4, "field 'edtTimeOfDelivery4' and method 'onClick'");
    target.edtTimeOfDelivery4 = Utils.castView(view, R.id.edtTimeOfDelivery4, "field 'edtTimeOfDelivery4'", EditText.class);
    edtTimeOfDelivery4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Feeding dates 1 to 4 are the third listener group, named with the unsuffixed-first rule in
    // the id, the fragment field and the Clickable field alike.
    view = Utils.findRequiredView(source, R.id.edtDateOfFeeding, "field 'edtDateOfFeeding' and method 'onClick'");
    target.edtDateOfFeeding = Utils.castView(view, R.id.edtDateOfFeeding, "field 'edtDateOfFeeding'", EditText.class);
    edtDateOfFeedingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDateOfFeeding2, "field 'edtDateOfFeeding2' and method 'onClick'");
    target.edtDateOfFeeding2 = Utils.castView(view, R.id.edtDateOfFeeding2, "field 'edtDateOfFeeding2'", EditText.class);
    edtDateOfFeeding2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDateOfFeeding3, "field 'edtDateOfFeeding3' and method 'onClick'");
    target.edtDateOfFeeding3 = Utils.castView(view, R.id.edtDateOfFeeding3, "field 'edtDateOfFeeding3'", EditText.class);
    edtDateOfFeeding3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDateOfFeeding4, "field 'edtDateOfFeeding4' and method 'onClick'");
    target.edtDateOfFeeding4 = Utils.castView(view, R.id.edtDateOfFeeding4, "field 'edtDateOfFeeding4'", EditText.class);
    edtDateOfFeeding4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Feeding times 1 to 4 close the date and time listeners. After this block, 33 of the 35
    // Clickable fields are set, with Save and Print still to come.
    view = Utils.findRequiredView(source, R.id.edtTimeOfFeeding, "field 'edtTimeOfFeeding' and method 'onClick'");
    target.edtTimeOfFeeding = Utils.castView(view, R.id.edtTimeOfFeeding, "field 'edtTimeOfFeeding'", EditText.class);
    edtTimeOfFeedingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtTimeOfFeeding2, "field 'edtTimeOfFeeding2' and method 'onClick'");
    target.edtTimeOfFeeding2 = Utils.castView(view, R.id.edtTimeOfFeeding2, "field 'edtTimeOfFeeding2'", EditText.class);
    edtTimeOfFeeding2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtTimeOfFeeding3, "field 'edtTimeOfFeeding3' and method 'onClick'");
    target.edtTimeOfFeeding3 = Utils.castView(view, R.id.edtTimeOfFeeding3, "field 'edtTimeOfFeeding3'", EditText.class);
    edtTimeOfFeeding3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtTimeOfFeeding4, "field 'edtTimeOfFeeding4' and method 'onClick'");
    target.edtTimeOfFeeding4 = Utils.castView(view, R.id.edtTimeOfFeeding4, "field 'edtTimeOfFeeding4'", EditText.class);
    edtTimeOfFeeding4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Other-birth-defect text fields, one per slot.
    target.edtOtherBirthDefects = Utils.findRequiredViewAsType(source, R.id.edtOtherBirthDefects, "field 'edtOtherBirthDefects'", EditText.class);
    target.edtOtherBirthDefects2 = Utils.findRequiredViewAsType(source, R.id.edtOtherBirthDefects2, "field 'edtOtherBirthDefects2'", EditText.class);
    target.edtOtherBirthDefects3 = Utils.findRequiredViewAsType(source, R.id.edtOtherBirthDefects3, "field 'edtOtherBirthDefects3'", EditText.class);
    target.edtOtherBirthDefects4 = Utils.findRequiredViewAsType(source, R.id.edtOtherBirthDefects4, "field 'edtOtherBirthDefects4'", EditText.class);
    // Neonatal-death and vitamin K1 cards, four each. The neonatal cards carry a 1 on the first
    // member, while the vitamin K1 cards follow the unsuffixed-first rule.
    target.cardViewRgNeonatalDeath1 = Utils.findRequiredViewAsType(source, R.id.cardViewRgNeonatalDeath1, "field 'cardViewRgNeonatalDeath1'", CardView.class);
    target.cardViewRgNeonatalDeath2 = Utils.findRequiredViewAsType(source, R.id.cardViewRgNeonatalDeath2, "field 'cardViewRgNeonatalDeath2'", CardView.class);
    target.cardViewRgNeonatalDeath3 = Utils.findRequiredViewAsType(source, R.id.cardViewRgNeonatalDeath3, "field 'cardViewRgNeonatalDeath3'", CardView.class);
    target.cardViewRgNeonatalDeath4 = Utils.findRequiredViewAsType(source, R.id.cardViewRgNeonatalDeath4, "field 'cardViewRgNeonatalDeath4'", CardView.class);
    target.cardViewVitK1Dose = Utils.findRequiredViewAsType(source, R.id.cardViewVitK1Dose, "field 'cardViewVitK1Dose'", CardView.class);
    target.cardViewVitK1Dose2 = Utils.findRequiredViewAsType(source, R.id.cardViewVitK1Dose2, "field 'cardViewVitK1Dose2'", CardView.class);
    target.cardViewVitK1Dose3 = Utils.findRequiredViewAsType(source, R.id.cardViewVitK1Dose3, "field 'cardViewVitK1Dose3'", CardView.class);
    target.cardViewVitK1Dose4 = Utils.findRequiredViewAsType(source, R.id.cardViewVitK1Dose4, "field 'cardViewVitK1Dose4'", CardView.class);
    // A single still-birth card and the overall complications card. Still-birth cards 2 to 4 are
    // bound later, next to their radio groups.
    target.cardViewStillBirth = Utils.findRequiredViewAsType(source, R.id.cardViewStillBirth, "field 'cardViewStillBirth'", CardView.class);
    target.cardViewComplications = Utils.findRequiredViewAsType(source, R.id.cardViewComplications, "field 'cardViewComplications'", CardView.class);
    // The baby-referred-to-SNCU cards for slots 1 to 4.
    target.cardViewBabyReferredToSNCU = Utils.findRequiredViewAsType(source, R.id.cardViewBabyReferredToSNCU, "field 'cardViewBabyReferredToSNCU'", CardView.class);
    target.cardViewBabyReferredToSNCU2 = Utils.findRequiredViewAsType(source, R.id.cardViewBabyReferredToSNCU2, "field 'cardViewBabyReferredToSNCU2'", CardView.class);
    target.cardViewBabyReferredToSNCU3 = Utils.findRequiredViewAsType(source, R.id.cardViewBabyReferredToSNCU3, "field 'cardViewBabyReferredToSNCU3'", CardView.class);
    target.cardViewBabyReferredToSNCU4 = Utils.findRequiredViewAsType(source, R.id.cardViewBabyReferredToSNCU4, "field 'cardViewBabyReferredToSNCU4'", CardView.class);
    // Birth-defect left and right containers, four per side, followed by the four birth-defect
    // reason cards.
    target.linearLayoutBirthDefectsLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsLeft, "field 'linearLayoutBirthDefectsLeft'", LinearLayout.class);
    target.linearLayoutBirthDefectsLeft2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsLeft2, "field 'linearLayoutBirthDefectsLeft2'", LinearLayout.class);
    target.linearLayoutBirthDefectsLeft3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsLeft3, "field 'linearLayoutBirthDefectsLeft3'", LinearLayout.class);
    target.linearLayoutBirthDefectsLeft4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsLeft4, "field 'linearLayoutBirthDefectsLeft4'", LinearLayout.class);
    target.linearLayoutBirthDefectsRight = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsRight, "field 'linearLayoutBirthDefectsRight'", LinearLayout.class);
    target.linearLayoutBirthDefectsRight2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsRight2, "field 'linearLayoutBirthDefectsRight2'", LinearLayout.class);
    target.linearLayoutBirthDefectsRight3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsRight3, "field 'linearLayoutBirthDefectsRight3'", LinearLayout.class);
    target.linearLayoutBirthDefectsRight4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsRight4, "field 'linearLayoutBirthDefectsRight4'", LinearLayout.class);
    target.cardViewBirthDefectsReasons = Utils.findRequiredViewAsType(source, R.id.cardViewBirthDefectsReasons, "field 'cardViewBirthDefectsReasons'", CardView.class);
    target.cardViewBirthDefectsReasons2 = Utils.findRequiredViewAsType(source, R.id.cardViewBirthDefectsReasons2, "field 'cardViewBirthDefectsReasons2'", CardView.class);
    target.cardViewBirthDefectsReasons3 = Utils.findRequiredViewAsType(source, R.id.cardViewBirthDefectsReasons3, "field 'cardViewBirthDefectsReasons3'", CardView.class);
    target.cardViewBirthDefectsReasons4 = Utils.findRequiredViewAsType(source, R.id.cardViewBirthDefectsReasons4, "field 'cardViewBirthDefectsReasons4'", CardView.class);
    // Cards for free-text "other" entries: one for delivery complication, four for baby referral
    // reason, four for baby complication, one for referral reason and four for birth defects,
    // fourteen in all.
    target.cardViewOtherComplication = Utils.findRequiredViewAsType(source, R.id.cardViewOtherComplication, "field 'cardViewOtherComplication'", CardView.class);
    target.cardViewOtherBabyReferralReason = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBabyReferralReason, "field 'cardViewOtherBabyReferralReason'", CardView.class);
    target.cardViewOtherBabyReferralReason2 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBabyReferralReason2, "field 'cardViewOtherBabyReferralReason2'", CardView.class);
    target.cardViewOtherBabyReferralReason3 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBabyReferralReason3, "field 'cardViewOtherBabyReferralReason3'", CardView.class);
    target.cardViewOtherBabyReferralReason4 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBabyReferralReason4, "field 'cardViewOtherBabyReferralReason4'", CardView.class);
    target.cardViewOtherBabyComplication = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBabyComplication, "field 'cardViewOtherBabyComplication'", CardView.class);
    target.cardViewOtherBabyComplication2 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBabyComplication2, "field 'cardViewOtherBabyComplication2'", CardView.class);
    target.cardViewOtherBabyComplication3 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBabyComplication3, "field 'cardViewOtherBabyComplication3'", CardView.class);
    target.cardViewOtherBabyComplication4 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBabyComplication4, "field 'cardViewOtherBabyComplication4'", CardView.class);
    target.cardViewOtherReferralReason = Utils.findRequiredViewAsType(source, R.id.cardViewOtherReferralReason, "field 'cardViewOtherReferralReason'", CardView.class);
    target.cardViewOtherBirthDefects = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBirthDefects, "field 'cardViewOtherBirthDefects'", CardView.class);
    target.cardViewOtherBirthDefects2 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBirthDefects2, "field 'cardViewOtherBirthDefects2'", CardView.class);
    target.cardViewOtherBirthDefects3 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBirthDefects3, "field 'cardViewOtherBirthDefects3'", CardView.class);
    target.cardViewOtherBirthDefects4 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBirthDefects4, "field 'cardViewOtherBirthDefects4'", CardView.class);
    // tviComplications is the first TextView label. Most labels bound below exist once, not per
    // slot.
    target.tviComplications = Utils.findRequiredViewAsType(source, R.id.tviComplications, "field 'tviComplications'", TextView.class);
    // Save gets both a typed Button field and a listener, and its description mentions both uses.
    // A missing button therefore fails with a message naming the field and onClick.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The main container, the message text, the other-complication label and the scroll view are
    // single views, bound without listeners.
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayoutMain, "field 'linearLayoutMain'", LinearLayout.class);
    target.tviShowMessage = Utils.findRequiredViewAsType(source, R.id.tviShowMessage, "field 'tviShowMessage'", TextView.class);
    target.tviOtherBabyComplication = Utils.findRequiredViewAsType(source, R.id.tviOtherBabyComplication, "field 'tviOtherBabyComplication'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // From here on, each per-slot outcome, still-birth and type-of-delivery card is bound right
    // before the control it is paired with, alternating card and control.
    target.cardViewrgOutcomeOfDelivery1 = Utils.findRequiredViewAsType(source, R.id.cardViewrgOutcomeOfDelivery1, "field 'cardViewrgOutcomeOfDelivery1'", CardView.class);
    target.rgOutcomeOfDelivery = Utils.findRequiredViewAsType(source, R.id.rgOutcomeOfDelivery, "field 'rgOutcomeOfDelivery'", RadioGroup.class);
    target.cardViewrgOutcomeOfDelivery2 = Utils.findRequiredViewAsType(source, R.id.cardViewrgOutcomeOfDelivery2, "field 'cardViewrgOutcomeOfDelivery2'", CardView.class);
    target.rgOutcomeOfDelivery2 = Utils.findRequiredViewAsType(source, R.id.rgOutcomeOfDelivery2, "field 'rgOutcomeOfDelivery2'", RadioGroup.class);
    target.cardViewrgOutcomeOfDelivery3 = Utils.findRequiredViewAsType(source, R.id.cardViewrgOutcomeOfDelivery3, "field 'cardViewrgOutcomeOfDelivery3'", CardView.class);
    target.rgOutcomeOfDelivery3 = Utils.findRequiredViewAsType(source, R.id.rgOutcomeOfDelivery3, "field 'rgOutcomeOfDelivery3'", RadioGroup.class);
    target.cardViewrgOutcomeOfDelivery4 = Utils.findRequiredViewAsType(source, R.id.cardViewrgOutcomeOfDelivery4, "field 'cardViewrgOutcomeOfDelivery4'", CardView.class);
    target.rgOutcomeOfDelivery4 = Utils.findRequiredViewAsType(source, R.id.rgOutcomeOfDelivery4, "field 'rgOutcomeOfDelivery4'", RadioGroup.class);
    target.cardViewStillBirth2 = Utils.findRequiredViewAsType(source, R.id.cardViewStillBirth2, "field 'cardViewStillBirth2'", CardView.class);
    target.rgStillBirth2 = Utils.findRequiredViewAsType(source, R.id.rgStillBirth2, "field 'rgStillBirth2'", RadioGroup.class);
    target.cardViewStillBirth3 = Utils.findRequiredViewAsType(source, R.id.cardViewStillBirth3, "field 'cardViewStillBirth3'", CardView.class);
    target.rgStillBirth3 = Utils.findRequiredViewAsType(source, R.id.rgStillBirth3, "field 'rgStillBirth3'", RadioGroup.class);
    target.cardViewStillBirth4 = Utils.findRequiredViewAsType(source, R.id.cardViewStillBirth4, "field 'cardViewStillBirth4'", CardView.class);
    target.rgStillBirth4 = Utils.findRequiredViewAsType(source, R.id.rgStillBirth4, "field 'rgStillBirth4'", RadioGroup.class);
    // The date-of-delivery cards are named inconsistently: the first uses the id
    // cardViewdate_of_delivery1, the others cardViewDateOfDelivery2 to 4. The four cannot be
    // produced from one name pattern.
    target.cardViewdate_of_delivery1 = Utils.findRequiredViewAsType(source, R.id.cardViewdate_of_delivery1, "field 'cardViewdate_of_delivery1'", CardView.class);
    target.cardViewDateOfDelivery2 = Utils.findRequiredViewAsType(source, R.id.cardViewDateOfDelivery2, "field 'cardViewDateOfDelivery2'", CardView.class);
    target.cardViewDateOfDelivery3 = Utils.findRequiredViewAsType(source, R.id.cardViewDateOfDelivery3, "field 'cardViewDateOfDelivery3'", CardView.class);
    target.cardViewDateOfDelivery4 = Utils.findRequiredViewAsType(source, R.id.cardViewDateOfDelivery4, "field 'cardViewDateOfDelivery4'", CardView.class);
    // Type-of-delivery cards and spinners, alternating, for slots 1 to 4. The first spinner is
    // unsuffixed while its card carries a 1.
    target.cardViewTypeOfDelivery1 = Utils.findRequiredViewAsType(source, R.id.cardViewTypeOfDelivery1, "field 'cardViewTypeOfDelivery1'", CardView.class);
    target.spnTypeOfDelivery = Utils.findRequiredViewAsType(source, R.id.spnTypeOfDelivery, "field 'spnTypeOfDelivery'", AppCompatSpinner.class);
    target.cardViewTypeOfDelivery2 = Utils.findRequiredViewAsType(source, R.id.cardViewTypeOfDelivery2, "field 'cardViewTypeOfDelivery2'", CardView.class);
    target.spnTypeOfDelivery2 = Utils.findRequiredViewAsType(source, R.id.spnTypeOfDelivery2, "field 'spnTypeOfDelivery2'", AppCompatSpinner.class);
    target.cardViewTypeOfDelivery3 = Utils.findRequiredViewAsType(source, R.id.cardViewTypeOfDelivery3, "field 'cardViewTypeOfDelivery3'", CardView.class);
    target.spnTypeOfDelivery3 = Utils.findRequiredViewAsType(source, R.id.spnTypeOfDelivery3, "field 'spnTypeOfDelivery3'", AppCompatSpinner.class);
    target.cardViewTypeOfDelivery4 = Utils.findRequiredViewAsType(source, R.id.cardViewTypeOfDelivery4, "field 'cardViewTypeOfDelivery4'", CardView.class);
    target.spnTypeOfDelivery4 = Utils.findRequiredViewAsType(source, R.id.spnTypeOfDelivery4, "field 'spnTypeOfDelivery4'", AppCompatSpinner.class);
    // Cesarean-cause and assisted-delivery-type cards, four each, followed by the four
    // assisted-delivery radio groups.
    target.cardViewCauseOfCeasarean = Utils.findRequiredViewAsType(source, R.id.cardViewCauseOfCeasarean, "field 'cardViewCauseOfCeasarean'", CardView.class);
    target.cardViewCauseOfCeasarean2 = Utils.findRequiredViewAsType(source, R.id.cardViewCauseOfCeasarean2, "field 'cardViewCauseOfCeasarean2'", CardView.class);
    target.cardViewCauseOfCeasarean3 = Utils.findRequiredViewAsType(source, R.id.cardViewCauseOfCeasarean3, "field 'cardViewCauseOfCeasarean3'", CardView.class);
    target.cardViewCauseOfCeasarean4 = Utils.findRequiredViewAsType(source, R.id.cardViewCauseOfCeasarean4, "field 'cardViewCauseOfCeasarean4'", CardView.class);
    target.cardViewAssDelType = Utils.findRequiredViewAsType(source, R.id.cardViewAssDelType, "field 'cardViewAssDelType'", CardView.class);
    target.cardViewAssDelType2 = Utils.findRequiredViewAsType(source, R.id.cardViewAssDelType2, "field 'cardViewAssDelType2'", CardView.class);
    target.cardViewAssDelType3 = Utils.findRequiredViewAsType(source, R.id.cardViewAssDelType3, "field 'cardViewAssDelType3'", CardView.class);
    target.cardViewAssDelType4 = Utils.findRequiredViewAsType(source, R.id.cardViewAssDelType4, "field 'cardViewAssDelType4'", CardView.class);
    target.rgTypeOfAssistedDelivery = Utils.findRequiredViewAsType(source, R.id.rgTypeOfAssistedDelivery, "field 'rgTypeOfAssistedDelivery'", RadioGroup.class);
    target.rgTypeOfAssistedDelivery2 = Utils.findRequiredViewAsType(source, R.id.rgTypeOfAssistedDelivery2, "field 'rgTypeOfAssistedDelivery2'", RadioGroup.class);
    target.rgTypeOfAssistedDelivery3 = Utils.findRequiredViewAsType(source, R.id.rgTypeOfAssistedDelivery3, "field 'rgTypeOfAssistedDelivery3'", RadioGroup.class);
    target.rgTypeOfAssistedDelivery4 = Utils.findRequiredViewAsType(source, R.id.rgTypeOfAssistedDelivery4, "field 'rgTypeOfAssistedDelivery4'", RadioGroup.class);
    // Radio groups for the return from SNCU, one per slot, bound separately from the return date
    // and time cards at the start of the constructor.
    target.rgViewBabyReturnedFromSNCU = Utils.findRequiredViewAsType(source, R.id.rgViewBabyReturnedFromSNCU, "field 'rgViewBabyReturnedFromSNCU'", RadioGroup.class);
    target.rgViewBabyReturnedFromSNCU2 = Utils.findRequiredViewAsType(source, R.id.rgViewBabyReturnedFromSNCU2, "field 'rgViewBabyReturnedFromSNCU2'", RadioGroup.class);
    target.rgViewBabyReturnedFromSNCU3 = Utils.findRequiredViewAsType(source, R.id.rgViewBabyReturnedFromSNCU3, "field 'rgViewBabyReturnedFromSNCU3'", RadioGroup.class);
    target.rgViewBabyReturnedFromSNCU4 = Utils.findRequiredViewAsType(source, R.id.rgViewBabyReturnedFromSNCU4, "field 'rgViewBabyReturnedFromSNCU4'", RadioGroup.class);
    // Cesarean-cause edits 1 and 2 are bound here, and 3 and 4 after the four remark fields.
    // unbind clears them in the same split order.
    target.edtCauseOfCeasarean = Utils.findRequiredViewAsType(source, R.id.edtCauseOfCeasarean, "field 'edtCauseOfCeasarean'", EditText.class);
    target.edtCauseOfCeasarean2 = Utils.findRequiredViewAsType(source, R.id.edtCauseOfCeasarean2, "field 'edtCauseOfCeasarean2'", EditText.class);
    // Remark fields carry the slot number in the middle of the name, edtBaby1RemarkIfAny to
    // edtBaby4RemarkIfAny, unlike the suffix rule used elsewhere.
    target.edtBaby1RemarkIfAny = Utils.findRequiredViewAsType(source, R.id.edtBaby1RemarkIfAny, "field 'edtBaby1RemarkIfAny'", EditText.class);
    target.edtBaby2RemarkIfAny = Utils.findRequiredViewAsType(source, R.id.edtBaby2RemarkIfAny, "field 'edtBaby2RemarkIfAny'", EditText.class);
    target.edtBaby3RemarkIfAny = Utils.findRequiredViewAsType(source, R.id.edtBaby3RemarkIfAny, "field 'edtBaby3RemarkIfAny'", EditText.class);
    target.edtBaby4RemarkIfAny = Utils.findRequiredViewAsType(source, R.id.edtBaby4RemarkIfAny, "field 'edtBaby4RemarkIfAny'", EditText.class);
    target.edtCauseOfCeasarean3 = Utils.findRequiredViewAsType(source, R.id.edtCauseOfCeasarean3, "field 'edtCauseOfCeasarean3'", EditText.class);
    target.edtCauseOfCeasarean4 = Utils.findRequiredViewAsType(source, R.id.edtCauseOfCeasarean4, "field 'edtCauseOfCeasarean4'", EditText.class);
    // Single labels for outcome, still birth, delivery date and type, cesarean cause and neonatal
    // death, then a run of baby labels. None of them has a listener.
    target.tviOutcomeOfDelivery = Utils.findRequiredViewAsType(source, R.id.tviOutcomeOfDelivery, "field 'tviOutcomeOfDelivery'", TextView.class);
    target.tviStillBirth = Utils.findRequiredViewAsType(source, R.id.tviStillBirth, "field 'tviStillBirth'", TextView.class);
    target.tviDateOfDelivery = Utils.findRequiredViewAsType(source, R.id.tviDateOfDelivery, "field 'tviDateOfDelivery'", TextView.class);
    target.tviTypeOfDelivery = Utils.findRequiredViewAsType(source, R.id.tviTypeOfDelivery, "field 'tviTypeOfDelivery'", TextView.class);
    target.tviTypeOfDeliveryassisted = Utils.findRequiredViewAsType(source, R.id.tviTypeOfDeliveryassisted, "field 'tviTypeOfDeliveryassisted'", TextView.class);
    target.tviCauseofCeasariean = Utils.findRequiredViewAsType(source, R.id.tviCauseofCeasariean, "field 'tviCauseofCeasariean'", TextView.class);
    target.tviNeonatalDeath = Utils.findRequiredViewAsType(source, R.id.tviNeonatalDeath, "field 'tviNeonatalDeath'", TextView.class);
    target.tviHeadingbaby = Utils.findRequiredViewAsType(source, R.id.tviHeadingbaby, "field 'tviHeadingbaby'", TextView.class);
    target.tviIpdNumberBaby = Utils.findRequiredViewAsType(source, R.id.tviIpdNumberBaby, "field 'tviIpdNumberBaby'", TextView.class);
    target.tviSexOfBaby = Utils.findRequiredViewAsType(source, R.id.tviSexOfBaby, "field 'tviSexOfBaby'", TextView.class);
    target.tviBabyWeight = Utils.findRequiredViewAsType(source, R.id.tviBabyWeight, "field 'tviBabyWeight'", TextView.class);
    target.tviBabyCried = Utils.findRequiredViewAsType(source, R.id.tviBabyCried, "field 'tviBabyCried'", TextView.class);
    target.tviBabyDried = Utils.findRequiredViewAsType(source, R.id.tviBabyDried, "field 'tviBabyDried'", TextView.class);
    target.tviSkinToSkinContact = Utils.findRequiredViewAsType(source, R.id.tviSkinToSkinContact, "field 'tviSkinToSkinContact'", TextView.class);
    target.tviUseOfRadiantWarmer = Utils.findRequiredViewAsType(source, R.id.tviUseOfRadiantWarmer, "field 'tviUseOfRadiantWarmer'", TextView.class);
    target.tviWasBabyResuscitated = Utils.findRequiredViewAsType(source, R.id.tviWasBabyResuscitated, "field 'tviWasBabyResuscitated'", TextView.class);
    target.tviWetherBabyReferredToSNCU = Utils.findRequiredViewAsType(source, R.id.tviWetherBabyReferredToSNCU, "field 'tviWetherBabyReferredToSNCU'", TextView.class);
    // The breast-feeding labels are the only label group bound per slot, with the first member
    // unsuffixed. The other labels here appear once.
    target.tvibreast_feeding_initiated = Utils.findRequiredViewAsType(source, R.id.tvibreast_feeding_initiated, "field 'tvibreast_feeding_initiated'", TextView.class);
    target.tvibreast_feeding_initiated2 = Utils.findRequiredViewAsType(source, R.id.tvibreast_feeding_initiated2, "field 'tvibreast_feeding_initiated2'", TextView.class);
    target.tvibreast_feeding_initiated3 = Utils.findRequiredViewAsType(source, R.id.tvibreast_feeding_initiated3, "field 'tvibreast_feeding_initiated3'", TextView.class);
    target.tvibreast_feeding_initiated4 = Utils.findRequiredViewAsType(source, R.id.tvibreast_feeding_initiated4, "field 'tvibreast_feeding_initiated4'", TextView.class);
    // The feeding, PPTCT, birth-defect, complication, vaccination and vitamin K1 labels are single
    // TextViews, the last of the label run.
    target.tviDateOfFeeding = Utils.findRequiredViewAsType(source, R.id.tviDateOfFeeding, "field 'tviDateOfFeeding'", TextView.class);
    target.tviTimeOfFeeding = Utils.findRequiredViewAsType(source, R.id.tviTimeOfFeeding, "field 'tviTimeOfFeeding'", TextView.class);
    target.tviPPTCTGiven = Utils.findRequiredViewAsType(source, R.id.tviPPTCTGiven, "field 'tviPPTCTGiven'", TextView.class);
    target.tviBirthDefects = Utils.findRequiredViewAsType(source, R.id.tviBirthDefects, "field 'tviBirthDefects'", TextView.class);
    target.tviBirthDefectsReasons = Utils.findRequiredViewAsType(source, R.id.tviBirthDefectsReasons, "field 'tviBirthDefectsReasons'", TextView.class);
    target.tviOtherBirthDefects = Utils.findRequiredViewAsType(source, R.id.tviOtherBirthDefects, "field 'tviOtherBirthDefects'", TextView.class);
    target.tviBabyComplications = Utils.findRequiredViewAsType(source, R.id.tviBabyComplications, "field 'tviBabyComplications'", TextView.class);
    target.tviresonBabyComplications = Utils.findRequiredViewAsType(source, R.id.tviresonBabyComplications, "field 'tviresonBabyComplications'", TextView.class);
    target.tviBabyVaccination = Utils.findRequiredViewAsType(source, R.id.tviBabyVaccination, "field 'tviBabyVaccination'", TextView.class);
    target.tviVitaminK1Dosage = Utils.findRequiredViewAsType(source, R.id.tviVitaminK1Dosage, "field 'tviVitaminK1Dosage'", TextView.class);
    // These five are bound as plain View through findRequiredView, with no type check, so the
    // layout may use any view type for them. The matching fragment fields must accept a View, and
    // the descriptions mention only the field.
    target.cvHealthWorkerName = Utils.findRequiredView(source, R.id.cvHealthWorkerName, "field 'cvHealthWorkerName'");
    target.cvDesignation = Utils.findRequiredView(source, R.id.cvDesignation, "field 'cvDesignation'");
    target.cvNameOfAnesthetist = Utils.findRequiredView(source, R.id.cvNameOfAnesthetist, "field 'cvNameOfAnesthetist'");
    target.cvNameOfSurgeon = Utils.findRequiredView(source, R.id.cvNameOfSurgeon, "field 'cvNameOfSurgeon'");
    target.cvNameOfNurse = Utils.findRequiredView(source, R.id.cvNameOfNurse, "field 'cvNameOfNurse'");
    // Blood transfusion radio groups, the units spinner and the two cards named for the type and
    // the units.
    target.rgBloodTransfusion = Utils.findRequiredViewAsType(source, R.id.rgBloodTransfusion, "field 'rgBloodTransfusion'", RadioGroup.class);
    target.rgBloodTransfusionType = Utils.findRequiredViewAsType(source, R.id.rgBloodTransfusionType, "field 'rgBloodTransfusionType'", RadioGroup.class);
    target.spnBloodTransfusionUnits = Utils.findRequiredViewAsType(source, R.id.spnBloodTransfusionUnits, "field 'spnBloodTransfusionUnits'", AppCompatSpinner.class);
    target.cardViewBloodTransfusionType = Utils.findRequiredViewAsType(source, R.id.cardViewBloodTransfusionType, "field 'cardViewBloodTransfusionType'", CardView.class);
    target.cardViewBloodTransfusionUnits = Utils.findRequiredViewAsType(source, R.id.cardViewBloodTransfusionUnits, "field 'cardViewBloodTransfusionUnits'", CardView.class);
    // Breast-feeding-initiated cards for slots 1 to 4, numbered from 1, then the time-of-feeding
    // cards with an unsuffixed first member.
    target.cardbreast_feeding_initiated1 = Utils.findRequiredViewAsType(source, R.id.cardbreast_feeding_initiated1, "field 'cardbreast_feeding_initiated1'", CardView.class);
    target.cardbreast_feeding_initiated2 = Utils.findRequiredViewAsType(source, R.id.cardbreast_feeding_initiated2, "field 'cardbreast_feeding_initiated2'", CardView.class);
    target.cardbreast_feeding_initiated3 = Utils.findRequiredViewAsType(source, R.id.cardbreast_feeding_initiated3, "field 'cardbreast_feeding_initiated3'", CardView.class);
    target.cardbreast_feeding_initiated4 = Utils.findRequiredViewAsType(source, R.id.cardbreast_feeding_initiated4, "field 'cardbreast_feeding_initiated4'", CardView.class);
    target.cardViewTimeOfFeeding = Utils.findRequiredViewAsType(source, R.id.cardViewTimeOfFeeding, "field 'cardViewTimeOfFeeding'", CardView.class);
    target.cardViewTimeOfFeeding2 = Utils.findRequiredViewAsType(source, R.id.cardViewTimeOfFeeding2, "field 'cardViewTimeOfFeeding2'", CardView.class);
    target.cardViewTimeOfFeeding3 = Utils.findRequiredViewAsType(source, R.id.cardViewTimeOfFeeding3, "field 'cardViewTimeOfFeeding3'", CardView.class);
    target.cardViewTimeOfFeeding4 = Utils.findRequiredViewAsType(source, R.id.cardViewTimeOfFeeding4, "field 'cardViewTimeOfFeeding4'", CardView.class);
    // The referral date and time labels exist only for slot 1. Slots 2 to 4 have no matching
    // TextView binding in this class.
    target.txtDateOfReferredToSNCU1 = Utils.findRequiredViewAsType(source, R.id.txtDateOfReferredToSNCU1, "field 'txtDateOfReferredToSNCU1'", TextView.class);
    target.txtTimeOfReferredToSNCU1 = Utils.findRequiredViewAsType(source, R.id.txtTimeOfReferredToSNCU1, "field 'txtTimeOfReferredToSNCU1'", TextView.class);
    // The anti-D card, radio group, dose card and dose field, bound as a block.
    target.cardViewAntiD = Utils.findRequiredViewAsType(source, R.id.cardViewAntiD, "field 'cardViewAntiD'", CardView.class);
    target.rgAntiD = Utils.findRequiredViewAsType(source, R.id.rgAntiD, "field 'rgAntiD'", RadioGroup.class);
    target.cardViewAntiDDose = Utils.findRequiredViewAsType(source, R.id.cardViewAntiDDose, "field 'cardViewAntiDDose'", CardView.class);
    target.edtAntiDDose = Utils.findRequiredViewAsType(source, R.id.edtAntiDDose, "field 'edtAntiDDose'", EditText.class);
    // The PNC ward and bed numbers and the anesthetist name are the last typed fields. After them
    // only the Print button remains.
    target.edtPncWardNo = Utils.findRequiredViewAsType(source, R.id.edtPncWardNo, "field 'edtPncWardNo'", EditText.class);
    target.edtPncBedNo = Utils.findRequiredViewAsType(source, R.id.edtPncBedNo, "field 'edtPncBedNo'", EditText.class);
    target.edtNameOfAnesthetist = Utils.findRequiredViewAsType(source, R.id.edtNameOfAnesthetist, "field 'edtNameOfAnesthetist'", EditText.class);
    // Print is looked up only for its listener, so the description names just the method. The view
    // goes straight into btnPrintClickable without a cast, because View itself offers
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.btnPrint, "method 'onClick'");
    btnPrintClickable = view;
    // The last listener. Like the others, it forwards to the fragment's onClick and shares the
    // global debounce flag, so Print cannot fire twice before the posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, so the fields can be cleared through it after this.target has already been set
    // to null.
    DeliveryNoteFragment target = this.target;
    // A second call fails here, before anything is touched, because the first call left
    // this.target null. Only one unbind per binding object is allowed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so a repeated unbind is rejected even if a later
    // line of this call were to throw.
    this.target = null;

    // Nulls each fragment field the constructor set, in the constructor's order, so the fragment
    // no longer holds views of a layout that may be discarded. Fragment code that reads these
    // fields after unbind sees null.
    target.cardViewBabyReturnedFromSNCU = null;
    target.cardViewBabyReturnedFromSNCU2 = null;
    target.cardViewBabyReturnedFromSNCU3 = null;
    target.cardViewBabyReturnedFromSNCU4 = null;
    target.cardViewDateOfBabyReturnedFromSNCU1 = null;
    target.cardViewDateOfBabyReturnedFromSNCU2 = null;
    target.cardViewDateOfBabyReturnedFromSNCU3 = null;
    target.cardViewDateOfBabyReturnedFromSNCU4 = null;
    target.cardViewTimeOfBabyReturnedFromSNCU1 = null;
    target.cardViewTimeOfBabyReturnedFromSNCU2 = null;
    target.cardViewTimeOfBabyReturnedFromSNCU3 = null;
    target.cardViewTimeOfBabyReturnedFromSNCU4 = null;
    // The clickable edit fields are nulled here on the fragment side only. Their views still carry
    // listeners until the second phase below removes them.
    target.edtDateOfBabyReturnedFromSNCU1 = null;
    target.edtDateOfBabyReturnedFromSNCU2 = null;
    target.edtDateOfBabyReturnedFromSNCU3 = null;
    target.edtDateOfBabyReturnedFromSNCU4 = null;
    target.edtTimeOfBabyReturnedFromSNCU1 = null;
    target.edtTimeOfBabyReturnedFromSNCU2 = null;
    target.edtTimeOfBabyReturnedFromSNCU3 = null;
    target.edtTimeOfBabyReturnedFromSNCU4 = null;
    target.cardViewTimeOfReferredToSNCU1 = null;
    target.cardViewTimeOfReferredToSNCU2 = null;
    target.cardViewTimeOfReferredToSNCU3 = null;
    target.cardViewTimeOfReferredToSNCU4 = null;
    target.cardViewDateOfReferredToSNCU1 = null;
    target.cardViewDateOfReferredToSNCU2 = null;
    target.cardViewDateOfReferredToSNCU3 = null;
    target.cardViewDateOfReferredToSNCU4 = null;
    target.edtDateOfReferredToSNCU1 = null;
    target.edtDateOfReferredToSNCU2 = null;
    target.edtDateOfReferredToSNCU3 = null;
    target.edtDateOfReferredToSNCU4 = null;
    target.edtTimeOfReferredToSNCU1 = null;
    target.edtTimeOfReferredToSNCU2 = null;
    target.edtTimeOfReferredToSNCU3 = null;
    target.edtTimeOfReferredToSNCU4 = null;
    // Plain spinner and radio-group fields need only this nulling, since nothing else here ever
    // referenced them.
    target.spinnerBloodGroupBaby1 = null;
    target.spinnerBloodGroupBaby2 = null;
    target.spinnerBloodGroupBaby3 = null;
    target.spinnerBloodGroupBaby4 = null;
    target.edtservice_provider_ppiucd = null;
    target.spnNumberOfDeliveries = null;
    target.spnHealthWorkerName = null;
    target.spnNameOfSurgeon = null;
    target.spnNameOfNurse = null;
    target.spnSexOfBaby = null;
    target.spnSexOfBaby2 = null;
    target.spnSexOfBaby3 = null;
    target.spnSexOfBaby4 = null;
    target.rgBabyComplications = null;
    target.rgBabyComplications2 = null;
    target.rgBabyComplications3 = null;
    target.rgBabyComplications4 = null;
    target.rgStillBirth = null;
    target.rgInjectionDexaBetaGiven = null;
    target.rgEpisiotomyDone = null;
    target.rgPerinealTear = null;
    target.spnDegree = null;
    target.rgARM = null;
    target.rgComplicationDuringDelivery = null;
    target.rgInjectionOxytocinGiven = null;
    target.rgThirdStageOfLabourDone = null;
    target.rgInjOxytocinGivenImmediatelyAfterBirth = null;
    target.rgPPIUCDInserted = null;
    target.rgIfReferred = null;
    target.rgMaternalDeath = null;
    target.rgNeonatalDeath = null;
    target.rgNeonatalDeath2 = null;
    target.rgNeonatalDeath3 = null;
    target.cvPPIUCDInsertedDate = null;
    target.cvPPIUCDInsertedHeathWorker = null;
    target.edtPPIUCDInsertedDate = null;
    target.rgNeonatalDeath4 = null;
    target.edtOthernotes = null;
    target.edtLabourRoomRegNumber = null;
    target.rgBabyCried = null;
    target.rgBabyCried2 = null;
    target.rgBabyCried3 = null;
    target.rgBabyCried4 = null;
    target.rgBabyDried = null;
    target.rgBabyDried2 = null;
    target.rgBabyDried3 = null;
    target.rgBabyDried4 = null;
    target.rgSkinToSkinContact = null;
    target.rgSkinToSkinContact2 = null;
    target.rgSkinToSkinContact3 = null;
    target.rgSkinToSkinContact4 = null;
    target.linearLayoutBaby1 = null;
    target.linearLayoutBaby2 = null;
    target.linearLayoutBaby3 = null;
    target.linearLayoutBaby4 = null;
    target.spnUseOfRadiantWarmer = null;
    target.spnUseOfRadiantWarmer2 = null;
    target.spnUseOfRadiantWarmer3 = null;
    target.spnUseOfRadiantWarmer4 = null;
    target.spnDexamethasoneDose = null;
    target.spnWasBabyResuscitated = null;
    target.spnWasBabyResuscitated2 = null;
    target.spnWasBabyResuscitated3 = null;
    target.spnWasBabyResuscitated4 = null;
    target.spnWetherBabyReferredToSNCU = null;
    target.spnWetherBabyReferredToSNCU2 = null;
    target.spnWetherBabyReferredToSNCU3 = null;
    target.spnWetherBabyReferredToSNCU4 = null;
    target.spnPPTCTGiven = null;
    target.spnPPTCTGiven2 = null;
    target.spnPPTCTGiven3 = null;
    target.spnPPTCTGiven4 = null;
    target.rgBirthDefects = null;
    target.rgBirthDefects2 = null;
    target.rgBirthDefects3 = null;
    target.rgBirthDefects4 = null;
    target.rgVitaminK1Dosage = null;
    target.rgVitaminK1Dosage2 = null;
    target.rgVitaminK1Dosage3 = null;
    target.rgVitaminK1Dosage4 = null;
    target.linearLayoutComplicationsLeft = null;
    target.linearLayoutComplicationsRight = null;
    target.linearLayoutBabyReferredToSNCULeft = null;
    target.linearLayoutBabyReferredToSNCULeft2 = null;
    target.linearLayoutBabyReferredToSNCULeft3 = null;
    target.linearLayoutBabyReferredToSNCULeft4 = null;
    target.linearLayoutBabyReferredToSNCURight = null;
    target.linearLayoutBabyReferredToSNCURight2 = null;
    target.linearLayoutBabyReferredToSNCURight3 = null;
    target.linearLayoutBabyReferredToSNCURight4 = null;
    target.linearLayoutBabyComplicationsLeft = null;
    target.linearLayoutBabyComplicationsLeft2 = null;
    target.linearLayoutBabyComplicationsLeft3 = null;
    target.linearLayoutBabyComplicationsLeft4 = null;
    target.linearLayoutBabyComplicationsRight = null;
    target.linearLayoutBabyComplicationsRight2 = null;
    target.linearLayoutBabyComplicationsRight3 = null;
    target.linearLayoutBabyComplicationsRight4 = null;
    target.linearLayoutBabyVaccinationLeft = null;
    target.linearLayoutBabyVaccinationLeft2 = null;
    target.linearLayoutBabyVaccinationLeft3 = null;
    target.linearLayoutBabyVaccinationLeft4 = null;
    target.linearLayouBabyVaccinationRight = null;
    target.linearLayouBabyVaccinationRight2 = null;
    target.linearLayouBabyVaccinationRight3 = null;
    target.linearLayouBabyVaccinationRight4 = null;
    target.cardViewBabyComplications = null;
    target.cardViewBabyComplications2 = null;
    target.cardViewBabyComplications3 = null;
    target.cardViewBabyComplications4 = null;
    target.cardSpnDegree = null;
    target.cardViewDexamethasoneDose = null;
    target.cardViewDeliveryComplicationManaged = null;
    target.cardViewWasDeliCompManagedText = null;
    target.rgDeliveryComplicationManaged = null;
    target.edtWasDeliCompManagedText = null;
    target.edtDurationOfGestation = null;
    target.edtGestationPeriod = null;
    target.edtOtherComplication = null;
    target.edtOtherReferralReason = null;
    target.edtDesignation = null;
    target.edtBabyWeight = null;
    target.edtBabyWeight2 = null;
    target.edtBabyWeight3 = null;
    target.edtBabyWeight4 = null;
    target.edtOtherBabyReferralReason = null;
    target.edtOtherBabyReferralReason2 = null;
    target.edtOtherBabyReferralReason3 = null;
    target.edtOtherBabyReferralReason4 = null;
    target.edtOtherBabyComplication = null;
    target.edtOtherBabyComplication2 = null;
    target.edtOtherBabyComplication3 = null;
    target.edtOtherBabyComplication4 = null;
    target.edtIpdNumberBaby = null;
    target.edtIpdNumberBaby2 = null;
    target.edtIpdNumberBaby3 = null;
    target.edtIpdNumberBaby4 = null;
    // The delivery and feeding date and time fields are cleared in the same order they were bound,
    // matching the later Clickable lines pair by pair.
    target.edtDateOfDelivery = null;
    target.edtDateOfDelivery2 = null;
    target.edtDateOfDelivery3 = null;
    target.edtDateOfDelivery4 = null;
    target.edtTimeOfDelivery = null;
    target.edtTimeOfDelivery2 = null;
    target.edtTimeOfDelivery3 = null;
    target.edtTimeOfDelivery4 = null;
    target.edtDateOfFeeding = null;
    target.edtDateOfFeeding2 = null;
    target.edtDateOfFeeding3 = null;
    target.edtDateOfFeeding4 = null;
    target.edtTimeOfFeeding = null;
    target.edtTimeOfFeeding2 = null;
    target.edtTimeOfFeeding3 = null;
    target.edtTimeOfFeeding4 = null;
    target.edtOtherBirthDefects = null;
    target.edtOtherBirthDefects2 = null;
    target.edtOtherBirthDefects3 = null;
    target.edtOtherBirthDefects4 = null;
    target.cardViewRgNeonatalDeath1 = null;
    target.cardViewRgNeonatalDeath2 = null;
    target.cardViewRgNeonatalDeath3 = null;
    target.cardViewRgNeonatalDeath4 = null;
    target.cardViewVitK1Dose = null;
    target.cardViewVitK1Dose2 = null;
    target.cardViewVitK1Dose3 = null;
    target.cardViewVitK1Dose4 = null;
    target.cardViewStillBirth = null;
    target.cardViewComplications = null;
    target.cardViewBabyReferredToSNCU = null;
    target.cardViewBabyReferredToSNCU2 = null;
    target.cardViewBabyReferredToSNCU3 = null;
    target.cardViewBabyReferredToSNCU4 = null;
    target.linearLayoutBirthDefectsLeft = null;
    target.linearLayoutBirthDefectsLeft2 = null;
    target.linearLayoutBirthDefectsLeft3 = null;
    target.linearLayoutBirthDefectsLeft4 = null;
    target.linearLayoutBirthDefectsRight = null;
    target.linearLayoutBirthDefectsRight2 = null;
    target.linearLayoutBirthDefectsRight3 = null;
    target.linearLayoutBirthDefectsRight4 = null;
    target.cardViewBirthDefectsReasons = null;
    target.cardViewBirthDefectsReasons2 = null;
    target.cardViewBirthDefectsReasons3 = null;
    target.cardViewBirthDefectsReasons4 = null;
    target.cardViewOtherComplication = null;
    target.cardViewOtherBabyReferralReason = null;
    target.cardViewOtherBabyReferralReason2 = null;
    target.cardViewOtherBabyReferralReason3 = null;
    target.cardViewOtherBabyReferralReason4 = null;
    target.cardViewOtherBabyComplication = null;
    target.cardViewOtherBabyComplication2 = null;
    target.cardViewOtherBabyComplication3 = null;
    target.cardViewOtherBabyComplication4 = null;
    target.cardViewOtherReferralReason = null;
    target.cardViewOtherBirthDefects = null;
    target.cardViewOtherBirthDefects2 = null;
    target.cardViewOtherBirthDefects3 = null;
    target.cardViewOtherBirthDefects4 = null;
    target.tviComplications = null;
    // btnSave is nulled on the fragment, but the button itself keeps its listener until
    // btnSaveClickable is cleared further down.
    target.btnSave = null;
    target.linearLayoutMain = null;
    target.tviShowMessage = null;
    target.tviOtherBabyComplication = null;
    target.scrollView = null;
    target.cardViewrgOutcomeOfDelivery1 = null;
    target.rgOutcomeOfDelivery = null;
    target.cardViewrgOutcomeOfDelivery2 = null;
    target.rgOutcomeOfDelivery2 = null;
    target.cardViewrgOutcomeOfDelivery3 = null;
    target.rgOutcomeOfDelivery3 = null;
    target.cardViewrgOutcomeOfDelivery4 = null;
    target.rgOutcomeOfDelivery4 = null;
    target.cardViewStillBirth2 = null;
    target.rgStillBirth2 = null;
    target.cardViewStillBirth3 = null;
    target.rgStillBirth3 = null;
    target.cardViewStillBirth4 = null;
    target.rgStillBirth4 = null;
    target.cardViewdate_of_delivery1 = null;
    target.cardViewDateOfDelivery2 = null;
    target.cardViewDateOfDelivery3 = null;
    target.cardViewDateOfDelivery4 = null;
    target.cardViewTypeOfDelivery1 = null;
    target.spnTypeOfDelivery = null;
    target.cardViewTypeOfDelivery2 = null;
    target.spnTypeOfDelivery2 = null;
    target.cardViewTypeOfDelivery3 = null;
    target.spnTypeOfDelivery3 = null;
    target.cardViewTypeOfDelivery4 = null;
    target.spnTypeOfDelivery4 = null;
    target.cardViewCauseOfCeasarean = null;
    target.cardViewCauseOfCeasarean2 = null;
    target.cardViewCauseOfCeasarean3 = null;
    target.cardViewCauseOfCeasarean4 = null;
    target.cardViewAssDelType = null;
    target.cardViewAssDelType2 = null;
    target.cardViewAssDelType3 = null;
    target.cardViewAssDelType4 = null;
    target.rgTypeOfAssistedDelivery = null;
    target.rgTypeOfAssistedDelivery2 = null;
    target.rgTypeOfAssistedDelivery3 = null;
    target.rgTypeOfAssistedDelivery4 = null;
    target.rgViewBabyReturnedFromSNCU = null;
    target.rgViewBabyReturnedFromSNCU2 = null;
    target.rgViewBabyReturnedFromSNCU3 = null;
    target.rgViewBabyReturnedFromSNCU4 = null;
    target.edtCauseOfCeasarean = null;
    target.edtCauseOfCeasarean2 = null;
    target.edtBaby1RemarkIfAny = null;
    target.edtBaby2RemarkIfAny = null;
    target.edtBaby3RemarkIfAny = null;
    target.edtBaby4RemarkIfAny = null;
    target.edtCauseOfCeasarean3 = null;
    target.edtCauseOfCeasarean4 = null;
    target.tviOutcomeOfDelivery = null;
    target.tviStillBirth = null;
    target.tviDateOfDelivery = null;
    target.tviTypeOfDelivery = null;
    target.tviTypeOfDeliveryassisted = null;
    target.tviCauseofCeasariean = null;
    target.tviNeonatalDeath = null;
    target.tviHeadingbaby = null;
    target.tviIpdNumberBaby = null;
    target.tviSexOfBaby = null;
    target.tviBabyWeight = null;
    target.tviBabyCried = null;
    target.tviBabyDried = null;
    target.tviSkinToSkinContact = null;
    target.tviUseOfRadiantWarmer = null;
    target.tviWasBabyResuscitated = null;
    target.tviWetherBabyReferredToSNCU = null;
    target.tvibreast_feeding_initiated = null;
    target.tvibreast_feeding_initiated2 = null;
    target.tvibreast_feeding_initiated3 = null;
    target.tvibreast_feeding_initiated4 = null;
    target.tviDateOfFeeding = null;
    target.tviTimeOfFeeding = null;
    target.tviPPTCTGiven = null;
    target.tviBirthDefects = null;
    target.tviBirthDefectsReasons = null;
    target.tviOtherBirthDefects = null;
    target.tviBabyComplications = null;
    target.tviresonBabyComplications = null;
    target.tviBabyVaccination = null;
    target.tviVitaminK1Dosage = null;
    // The five views bound as plain View are cleared like the rest. There is no type difference in
    // how they are released.
    target.cvHealthWorkerName = null;
    target.cvDesignation = null;
    target.cvNameOfAnesthetist = null;
    target.cvNameOfSurgeon = null;
    target.cvNameOfNurse = null;
    target.rgBloodTransfusion = null;
    target.rgBloodTransfusionType = null;
    target.spnBloodTransfusionUnits = null;
    target.cardViewBloodTransfusionType = null;
    target.cardViewBloodTransfusionUnits = null;
    target.cardbreast_feeding_initiated1 = null;
    target.cardbreast_feeding_initiated2 = null;
    target.cardbreast_feeding_initiated3 = null;
    target.cardbreast_feeding_initiated4 = null;
    target.cardViewTimeOfFeeding = null;
    target.cardViewTimeOfFeeding2 = null;
    target.cardViewTimeOfFeeding3 = null;
    target.cardViewTimeOfFeeding4 = null;
    target.txtDateOfReferredToSNCU1 = null;
    target.txtTimeOfReferredToSNCU1 = null;
    target.cardViewAntiD = null;
    target.rgAntiD = null;
    target.cardViewAntiDDose = null;
    target.edtAntiDDose = null;
    target.edtPncWardNo = null;
    target.edtPncBedNo = null;
    // The last fragment field. No line for btnPrint appears in this phase, because the fragment
    // never had a field for it.
    target.edtNameOfAnesthetist = null;

    // Second phase: for each of the 35 views that received a listener, detach it and drop the
    // reference. The dereference cannot hit null on a first unbind, since a constructed binding
    // has all 35 set from required lookups. This step matters because each listener captured the
    // fragment from the constructor parameter, and clearing this.target did not reach that copy.
    edtDateOfBabyReturnedFromSNCU1Clickable.setOnClickListener(null);
    // Dropping the view reference keeps this binding object from holding on to the old layout
    // after unbind returns.
    edtDateOfBabyReturnedFromSNCU1Clickable = null;
    edtDateOfBabyReturnedFromSNCU2Clickable.setOnClickListener(null);
    edtDateOfBabyReturnedFromSNCU2Clickable = null;
    edtDateOfBabyReturnedFromSNCU3Clickable.setOnClickListener(null);
    edtDateOfBabyReturnedFromSNCU3Clickable = null;
    edtDateOfBabyReturnedFromSNCU4Clickable.setOnClickListener(null);
    edtDateOfBabyReturnedFromSNCU4Clickable = null;
    edtTimeOfBabyReturnedFromSNCU1Clickable.setOnClickListener(null);
    edtTimeOfBabyReturnedFromSNCU1Clickable = null;
    edtTimeOfBabyReturnedFromSNCU2Clickable.setOnClickListener(null);
    edtTimeOfBabyReturnedFromSNCU2Clickable = null;
    edtTimeOfBabyReturnedFromSNCU3Clickable.setOnClickListener(null);
    edtTimeOfBabyReturnedFromSNCU3Clickable = null;
    edtTimeOfBabyReturnedFromSNCU4Clickable.setOnClickListener(null);
    edtTimeOfBabyReturnedFromSNCU4Clickable = null;
    // The referral date and time views are released in slot order, after the return date and time
    // views, matching the declaration order of the fields.
    edtDateOfReferredToSNCU1Clickable.setOnClickListener(null);
    edtDateOfReferredToSNCU1Clickable = null;
    edtDateOfReferredToSNCU2Clickable.setOnClickListener(null);
    edtDateOfReferredToSNCU2Clickable = null;
    edtDateOfReferredToSNCU3Clickable.setOnClickListener(null);
    edtDateOfReferredToSNCU3Clickable = null;
    edtDateOfReferredToSNCU4Clickable.setOnClickListener(null);
    edtDateOfReferredToSNCU4Clickable = null;
    edtTimeOfReferredToSNCU1Clickable.setOnClickListener(null);
    edtTimeOfReferredToSNCU1Clickable = null;
    edtTimeOfReferredToSNCU2Clickable.setOnClickListener(null);
    edtTimeOfReferredToSNCU2Clickable = null;
    edtTimeOfReferredToSNCU3Clickable.setOnClickListener(null);
    edtTimeOfReferredToSNCU3Clickable = null;
    edtTimeOfReferredToSNCU4Clickable.setOnClickListener(null);
    edtTimeOfReferredToSNCU4Clickable = null;
    // The PPIUCD date view, then the delivery and feeding groups, each released the same way:
    // listener first, reference second.
    edtPPIUCDInsertedDateClickable.setOnClickListener(null);
    edtPPIUCDInsertedDateClickable = null;
    edtDateOfDelivery1Clickable.setOnClickListener(null);
    edtDateOfDelivery1Clickable = null;
    edtDateOfDelivery2Clickable.setOnClickListener(null);
    edtDateOfDelivery2Clickable = null;
    edtDateOfDelivery3Clickable.setOnClickListener(null);
    edtDateOfDelivery3Clickable = null;
    edtDateOfDelivery4Clickable.setOnClickListener(null);
    edtDateOfDelivery4Clickable = null;
    edtTimeOfDeliveryClickable.setOnClickListener(null);
    edtTimeOfDeliveryClickable = null;
    edtTimeOfDelivery2Clickable.setOnClickListener(null);
    edtTimeOfDelivery2Clickable = null;
    edtTimeOfDelivery3Clickable.setOnClickListener(null);
    edtTimeOfDelivery3Clickable = null;
    edtTimeOfDelivery4Clickable.setOnClickListener(null);
    edtTimeOfDelivery4Clickable = null;
    edtDateOfFeedingClickable.setOnClickListener(null);
    edtDateOfFeedingClickable = null;
    edtDateOfFeeding2Clickable.setOnClickListener(null);
    edtDateOfFeeding2Clickable = null;
    edtDateOfFeeding3Clickable.setOnClickListener(null);
    edtDateOfFeeding3Clickable = null;
    edtDateOfFeeding4Clickable.setOnClickListener(null);
    edtDateOfFeeding4Clickable = null;
    edtTimeOfFeedingClickable.setOnClickListener(null);
    edtTimeOfFeedingClickable = null;
    edtTimeOfFeeding2Clickable.setOnClickListener(null);
    edtTimeOfFeeding2Clickable = null;
    edtTimeOfFeeding3Clickable.setOnClickListener(null);
    edtTimeOfFeeding3Clickable = null;
    edtTimeOfFeeding4Clickable.setOnClickListener(null);
    edtTimeOfFeeding4Clickable = null;
    // Save and Print close the list. After these lines every listener installed by the constructor
    // has been removed, so clicks on the old views no longer reach the fragment.
    btnSaveClickable.setOnClickListener(null);
    btnSaveClickable = null;
    // The print button's listener is removable only here, because btnPrintClickable was its sole
    // reference in this class.
    btnPrintClickable.setOnClickListener(null);
    btnPrintClickable = null;
  }
}
