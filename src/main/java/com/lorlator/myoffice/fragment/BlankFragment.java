package com.lorlator.myoffice.fragment;

/**
 * A blank fragment subclass.
 */
public class BlankFragment extends b.i.a.h {


    /**
     * The class has no fields or overrides of its own beyond this constructor.
     */
    public BlankFragment() {
        // Required empty public constructor
    }




}
