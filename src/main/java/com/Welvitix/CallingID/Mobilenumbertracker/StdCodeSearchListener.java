/*
 * Click handler for the STD-code search page: it trims the code typed into the fragment's input,
 * looks it up, and then either fills the fragment's city and code views and shows the result
 * layout, or reports an error through showError. It holds no state of its own beyond the fragment.
 * It reads and overwrites that fragment's fields, so those views must be bound before the first
 * click. Any exception ends the click with the result still hidden.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

import android.view.View;

import java.util.Iterator;

class StdCodeSearchListener implements android.view.View.OnClickListener {

    final SearchFragment fragment;

    StdCodeSearchListener(SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onClick(View view) {
        try {
            // Hide the old result first so that an empty, unmatched or failing search shows no
            // stale city.
            fragment.resultLayout.setVisibility(View.GONE);
            fragment.clickCount++;
            String enteredStdCode = fragment.stdCodeInput.getText().toString().trim();
            // Input made only of spaces counts as empty after trim.
            if (enteredStdCode.length() <= 0) {
                fragment.showError(true, "Enter any STD code.");
            } else {
                // A fresh lookup is made on each click and replaces the fragment's helper.
                fragment.helper = new OperatorLookup(fragment.context);
                // The lookup matches the trimmed text exactly as typed, so a code without its
                // leading 0 finds nothing.
                fragment.results = fragment.helper.findByStdCode(enteredStdCode);
                if (fragment.results.size() > 0) {
                    Iterator iterator = fragment.results.iterator();
                    // Each match overwrites the city text, so with several matches the last one
                    // stays on screen.
                    while (iterator.hasNext()) {
                        OperatorInfo operatorinfo = (OperatorInfo) iterator.next();
                        fragment.cityNameView.setText(operatorinfo.getCityName());
                        fragment.stdCodeView.setText(enteredStdCode);
                        fragment.resultLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.showError(true, "Invalid STD code.");
                }
            }
        } catch (Exception exe) {
        }
    }
}
