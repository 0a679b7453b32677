package com.lorlator.myoffice.fragment;

/**
 * A blank fragment subclass.
 */
public class BlankFragment extends androidx.fragment.app.Fragment {


    /**
     * The class has no fields or overrides of its own beyond this constructor.
     */
    public BlankFragment() {
        // Required empty public constructor
    }




}
