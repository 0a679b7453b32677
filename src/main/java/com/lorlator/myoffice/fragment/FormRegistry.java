package com.lorlator.myoffice.fragment;

import java.util.ArrayList;

/**
 * The pages of the open meeting form, by page number, so that one page can read the fields that
 * another page bound. SoMeetingFormatFragment registers its pages here.
 */
class FormRegistry {
    static ArrayList<MeetingFragment> pages = new ArrayList<MeetingFragment>();
}
