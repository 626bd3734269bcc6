package com.lanvivex.interfaces;

import com.lanvivex.model.myprofile.BenefitsResponse.Grouped.ContenttypeT.Group.Doclist;

/**
 * Click on a stadium benefit card (or its button): the doc, its position and the doc list it is in.
 */
public interface viewClickCallback {
    void cardClick(Doclist.Doc docList, int position, Doclist benifitDataDoc);
}
