/*
 * Drives a search box. A touch on the input hides the action bar and toolbar view when enabled,
 * and shows a cancel label. An IME action, or optional live typing, forwards the query to a
 * SearchFilterListener. The cancel label clears the text, restores the bars, hides the keyboard
 * and notifies the listener. setSearchFilterViewListener and setupSearchFilter must both run
 * before the user interacts: the handlers call the listener with no null check, and setup is what
 * registers them. The isCancelButtonClicked flag is shared by the cancel handler and the text
 * watcher to hold back live searches after a cancel.
 */
package com.syterel.com.android.migym.features.favorites.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.syterel.com.android.migym.features.favorites.interfaces.SearchFilterListener;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.toolbar.helper.ToolbarHelper;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FilterSearchLayoutBinding;

import java.lang.ref.WeakReference;

public class SearchFilterView implements View.OnTouchListener, EditText.OnEditorActionListener,
        View.OnClickListener {
    private final EditText searchFilterInputTextView;
    private final TextView searchFilterCancelText;
    /**
     * Held weakly, so this helper does not by itself keep the Context reachable; it is only
     * dereferenced to reach the input method service.
     */
    private final WeakReference<Context> mContext;
    private final ActionBar actionBar;
    private final View toolbarView;
    private final boolean enableActionbarHide;
    private final boolean enableTextChangedListener;
    private final String searchFilterHintText;
    /**
     * Set by the cancel click and cleared by a touch-up on the input or a submitted editor action;
     * while true, the text watcher forwards nothing.
     */
    private boolean isCancelButtonClicked = false;
    /**
     * Assigned only through setSearchFilterViewListener and used without a null check by every
     * callback path.
     */
    private SearchFilterListener searchFilterlistener;

    public SearchFilterView(EditText searchFilterInputTextView,
                            TextView searchFilterCancelText,
                            Context context,
                            ActionBar actionBar,
                            View toolbarView,
                            boolean enableActionbarHide,
                            boolean enableTextChangedListener,
                            String searchFilterHintText) {
        this.searchFilterInputTextView = searchFilterInputTextView;
        this.searchFilterCancelText = searchFilterCancelText;
        this.mContext = new WeakReference<>(context);
        this.actionBar = actionBar;
        this.toolbarView = toolbarView;
        this.enableActionbarHide = enableActionbarHide;
        this.enableTextChangedListener = enableTextChangedListener;
        this.searchFilterHintText = searchFilterHintText;
    }

    /**
     * Only acts when enableActionbarHide is set; toolbarView may be null, in which case only the
     * action bar is hidden.
     */
    private void hideActionbar() {
        if (enableActionbarHide) {
            ToolbarHelper.hideActionBar(actionBar);
            if (toolbarView != null) {
                toolbarView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirror of hideActionbar; both actionBar and toolbarView are null-checked, so either may be
     * absent.
     */
    private void showActionbar() {
        if (enableActionbarHide) {
            if (actionBar != null) {
                actionBar.show();
            }
            if (toolbarView != null) {
                toolbarView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void clearSearchField() {
        searchFilterInputTextView.setText("");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Reacts only to the finger lifting on the search input, not to down or move events.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (v.getId() == R.id.search_filter_input_text_view) {
                // The click is performed so accessibility click handling still fires for the touch
                // being consumed here.
                v.performClick();
                hideActionbar();
                isCancelButtonClicked = false;
                searchFilterCancelText.setVisibility(View.VISIBLE);
            }
        }
        // Returning false lets the EditText still handle the touch, so focus and the cursor behave
        // normally.
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Passes for DONE, SEARCH, GO or NEXT, for any key-down event, or when no KeyEvent is
        // supplied, which is how soft-keyboard actions usually arrive.
        if ((actionId == EditorInfo.IME_ACTION_DONE)
                || (actionId == EditorInfo.IME_ACTION_SEARCH)
                || (actionId == EditorInfo.IME_ACTION_GO)
                || (actionId == EditorInfo.IME_ACTION_NEXT)
                || event == null || (event.getAction() == KeyEvent.ACTION_DOWN)) {
            String inputText = searchFilterInputTextView.getText().toString().trim();
            // A blank or whitespace-only entry submits nothing; for example, "  yoga " is sent as
            // "yoga".
            if (!inputText.isEmpty()) {
                ((InputMethodManager) mContext.get().getSystemService(
                        Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(v.getWindowToken(), 0);
                isCancelButtonClicked = false;
                searchFilterlistener.onSearchButtonClicked(inputText);
            }
        }
        // Returning false leaves the default editor action handling in place.
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_filter_cancel_text) {
            // Set before the text is cleared so the watcher also stays quiet for later typing
            // until the next touch on the input.
            isCancelButtonClicked = true;
            showActionbar();
            searchFilterCancelText.setVisibility(View.GONE);
            searchFilterInputTextView.setText("");
            InputMethodManager imm = (InputMethodManager) mContext.get().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchFilterCancelText.getWindowToken(),
                    0);
            // Fires after the field is emptied and the keyboard hidden, so the listener sees the
            // search already reset.
            searchFilterlistener.onCancelSearchClicked();
        }
    }

    public void setSearchFilterViewListener(Object fragment) {
        // The argument must implement SearchFilterListener, otherwise the cast throws
        // ClassCastException.
        this.searchFilterlistener = (SearchFilterListener) fragment;
    }

    public void setupSearchFilter(FilterSearchLayoutBinding filterLayout,
                                  LinearLayout searchFilterlayout) {
        filterLayout.getRoot().setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(searchFilterHintText)) {
            this.searchFilterInputTextView.setHint(searchFilterHintText);
        }
        searchFilterInputTextView.setOnTouchListener(this);
        searchFilterInputTextView.setOnEditorActionListener(this);
        // Live search is optional; without it, queries are only sent through onEditorAction.
        if (enableTextChangedListener) {
            searchFilterInputTextView.addTextChangedListener(new SearchTextWatcher());
        }
        searchFilterCancelText.setTextColor(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());
        searchFilterCancelText.setOnClickListener(this);
        // The surrounding layout takes the brand colour, while the cancel label uses the
        // background colour as its text colour.
        int backgroundColor = MiGymColorUtil.brandColor();
        searchFilterlayout.setBackgroundColor(backgroundColor);
    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Unlike onEditorAction, the untrimmed text is forwarded, and the keyboard stays open
            // for further typing.
            if (!s.toString().trim().isEmpty() && !isCancelButtonClicked) {
                searchFilterlistener.onSearchButtonClicked(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
