/*
 * Shows a list of OtherSourceFiles as animated cards, each with a title and summary. A tap on a
 * card passes its item to the OtherSourceClickListener. The list is held by reference and changed
 * through addData and clear, each of which notifies the RecyclerView. makeTextViewResizable and
 * addClickablePartTextViewResizable work as a pair to cut a TextView to a line limit with a
 * tappable "See More"/"See Less" phrase. Tapping that phrase calls back into
 * makeTextViewResizable, switching between the collapsed and expanded forms.
 */
package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OtherSourceClickListener;
import com.zenrezo.asman.localDB.data_model.OtherSourceFiles;
import com.zenrezo.asman.util.MySpannable;

import java.util.ArrayList;
import java.util.List;

public class OtherSouceRecyclerViewAdapter extends RecyclerView.Adapter<OtherSouceRecyclerViewAdapter.MyViewHolder> {

    public static String TAG = "OtherSouceRecyclerViewAdapter";
    /**
     * Starts empty. The constructor may replace it with the caller's own list object, in which
     * case addData and clear also change that caller's list.
     */
    private List<OtherSourceFiles> reportsList = new ArrayList<OtherSourceFiles>();

    private Context context;

    private OtherSourceClickListener caseClickListener;

    /**
     * Position of the most recently bound row. onBindViewHolder compares against it to pick the
     * animation direction.
     */
    private int lastPosition = 0;

    //Language strings bound into the item layout
    private Language language = new Language();


    /**
     * Leaves the list empty and leaves context and the click listener unset.
     */
    public OtherSouceRecyclerViewAdapter() {

    }


    /**
     * A null list keeps the empty default, so getItemCount still works.
     */
    public OtherSouceRecyclerViewAdapter(Context context, List<OtherSourceFiles> caseSheetList, OtherSourceClickListener caseClickListener) {
        if (caseSheetList != null) {
            reportsList = caseSheetList;
        }
        this.context = context;
        this.caseClickListener = caseClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The inflated row is not attached to the parent, since the RecyclerView adds it itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_other_source, viewGroup, false);
        return new MyViewHolder(viewDataBinding.getRoot());

    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int listPosition) {

        // The animation follows scroll direction. If row 4 was bound last, binding row 5 uses
        // up_from_bottom, and then binding row 3 uses down_from_top. Rebinding the same position
        // also uses down_from_top.
        Animation animation = AnimationUtils.loadAnimation(viewHolder.getBinding().getRoot().getContext(),
                (listPosition > lastPosition) ? R.anim.up_from_bottom
                        : R.anim.down_from_top);
        viewHolder.itemView.startAnimation(animation);
        lastPosition = listPosition;


        // 2 is the generated binding variable id of the language variable
        viewHolder.getBinding().setVariable(2, language);

        //To force bind
        viewHolder.getBinding().executePendingBindings();

        // Held as final so the click listener below reports this row's item even after the holder
        // is recycled for another row.
        final OtherSourceFiles item = reportsList.get(listPosition);

        viewHolder.tvOtherSourceTittle.setText(item.getTitle());
        viewHolder.tvOtherSourceContent.setText(item.getSummary());

        // The listener is set again on every bind, which replaces the one left by the holder's
        // previous row.
        viewHolder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caseClickListener.onOtherSourceClickListener(item);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return reportsList == null ? 0 : reportsList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only reused for the same position.
        // onCreateViewHolder ignores this value and always inflates the same layout.
        return position;
    }


    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ViewDataBinding mViewDataBinding;

        @BindView(R.id.card_view)
        CardView card_view;

        @BindView(R.id.tvOtherSourceTittle)
        TextView tvOtherSourceTittle;

        @BindView(R.id.tvOtherSourceContent)
        TextView tvOtherSourceContent;

        public MyViewHolder(View view) {
            super(view);
            mViewDataBinding = DataBindingUtil.bind(view);
            ButterKnife.bind(this, view);
        }

        public ViewDataBinding getBinding() {
            return mViewDataBinding;
        }

        @Override
        public void onClick(View v) {
            getAdapterPosition();
            App.getCredentials().isArea();
        }
    }


    public void addData(final List<OtherSourceFiles> reporterss,
                        AppConstants.DataUpdateType dataUpdateType) {

        // ITEM_ADDED appends the new items and notifies only the new range. With 3 items and 2
        // new, that is notifyItemRangeInserted(3, 2). ADDED_FORCE_REFRESH_FROM_START also appends
        // rather than replacing, then redraws everything. Any other type changes nothing. A null
        // list throws from addAll.
        int startIndex = 0;
        switch (dataUpdateType) {
            case ITEM_ADDED:
                startIndex = this.reportsList.size();
                this.reportsList.addAll(reporterss);
                notifyItemRangeInserted(startIndex, reporterss.size());
                break;
            case ADDED_FORCE_REFRESH_FROM_START:
                this.reportsList.addAll(reporterss);
                notifyDataSetChanged();
                break;
        }

    }


    public void clear() {
        reportsList.clear();
        notifyDataSetChanged();
    }


    

    /**
     * Stops any running entry animation so a recycled view is not reused mid-animation.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }



    /**
     * The first call stores the full text in the view's tag, and later calls keep that first text.
     * The work waits for layout because line ends are only known then. A maxLine of 0 or more cuts
     * after that many lines, with 0 treated as one line. A negative value shows every line and
     * decodes the limit as -maxLine-1 for the next toggle, so -4 carries 3.
     */
    public void makeTextViewResizable(final TextView tv, final int lisPosition, final int maxLine, final String expandText, final boolean viewMore) {

        if (tv.getTag() == null) {

            tv.setTag(tv.getText());

        }

        ViewTreeObserver vto = tv.getViewTreeObserver();

        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")

            @Override

            public void onGlobalLayout() {


                ViewTreeObserver obs = tv.getViewTreeObserver();

                // The listener removes itself so it runs once per call, even though it changes the
                // text and triggers another layout.
                obs.removeGlobalOnLayoutListener(this);

                if (maxLine == 0) {

                    int lineEndIndex = tv.getLayout().getLineEnd(0);

                    // Makes room for the phrase within the first line. If that line ends at index
                    // 40 and the phrase is ".. See More" (11 characters), the first 30 characters
                    // are kept, then a space, then the phrase.
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " ";

                    tv.setText(text + expandText);

                    // LinkMovementMethod is needed for the clickable span added below to receive
                    // taps.
                    tv.setMovementMethod(LinkMovementMethod.getInstance());

                    // The text goes through Html.fromHtml, so markup in it is interpreted, and
                    // spans from an earlier pass are lost through toString.
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText()
                                                    .toString()), lisPosition, tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);

                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {

                    // Applies only when the text reaches the limit. The cut falls at the end of
                    // line maxLine-1, counted from 0.
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);

                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " ";

                    tv.setText(text + expandText);

                    tv.setMovementMethod(LinkMovementMethod.getInstance());

                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText()
                                            .toString()), lisPosition, tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);


                } else {

                    // Text shorter than the limit, or the expanded form, keeps all lines and
                    // appends the phrase after a space.
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);

                    String text = tv.getText().subSequence(0, lineEndIndex) + " ";

                    tv.setText(text + expandText);

                    tv.setMovementMethod(LinkMovementMethod.getInstance());

                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText()
                                            .toString()), lisPosition, tv, maxLine < 0 ? -maxLine - 1 : maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);

                }

            }

        });


    }


    /**
     * Makes the first occurrence of spanableText in the text tappable. If the phrase does not
     * appear, the text is returned without a span.
     */
    private SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final int lisPosition, final TextView tv,

                                                                     final int maxLine, final String spanableText, final boolean viewMore) {

        String str = strSpanned.toString();

        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);


        if (str.contains(spanableText)) {


            ssb.setSpan(new MySpannable(false) {

                        @Override

                        public void onClick(View widget) {

                            if (viewMore) {

                                tv.setLayoutParams(tv.getLayoutParams());

                                // Puts back the full text saved in the tag before the next pass
                                // measures lines.
                                tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);

                                tv.invalidate();

                                // Expands to the stored full text. The negative -(maxLine + 1) sends
                                // the next pass to the branch that keeps all lines and offers
                                // "See Less", while still carrying the original line limit.
                                makeTextViewResizable(tv, lisPosition, -maxLine - 1, "See Less", false);

                            } else {

                                // Collapse path. maxLine here is already the decoded positive
                                // limit, so the text goes back to its "See More" form.
                                tv.setLayoutParams(tv.getLayoutParams());

                                tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);

                                tv.invalidate();

                                makeTextViewResizable(tv, lisPosition, maxLine, ".. See More", true);
                                // Also rebinds the row, so onBindViewHolder sets title and summary
                                // again from the item.
                                notifyItemChanged(lisPosition);

                            }

                        }

                    }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0

            );

        }

        return ssb;

    }

}
