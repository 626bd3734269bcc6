/*
 * Connects a TemplateStatSaves holder to views looked up by id under one root: its two PieGraph
 * charts, the total and four value texts, eight label texts, the heading, the percentage text and
 * the graph container. Every lookup is required, so the constructor either sets all seventeen
 * fields or throws IllegalStateException naming the first field that failed. unbind clears the
 * stored target and then the same seventeen fields, and the holder must not use them again until
 * it is bound again.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;

public class TemplateStatSaves_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private TemplateStatSaves target;

  public TemplateStatSaves_ViewBinding(TemplateStatSaves target, View source) {
    this.target = target;

    // The chart fields must be PieGraph instances. The right chart is taken from the first_graph
    // id and the left one from third_graph.
    target.mFitChartright = Utils.findRequiredViewAsType(source, R.id.second_card_first_graph, "field 'mFitChartright'", PieGraph.class);
    target.mFitChartleft = Utils.findRequiredViewAsType(source, R.id.second_card_third_graph, "field 'mFitChartleft'", PieGraph.class);
    target.mTotalvalue = Utils.findRequiredViewAsType(source, R.id.template_stat_graph_number_text_value, "field 'mTotalvalue'", ManuTextView.class);
    target.mTotalvaluetext = Utils.findRequiredViewAsType(source, R.id.template_stat_graph_number_text, "field 'mTotalvaluetext'", ManuTextView.class);
    // The four value texts map, in order, to the inside box, outside box, passing left and passing
    // right ids.
    target.mValueTextOne = Utils.findRequiredViewAsType(source, R.id.second_stats_inside_box_value, "field 'mValueTextOne'", ManuTextView.class);
    target.mValueTextTwo = Utils.findRequiredViewAsType(source, R.id.second_stats_outside_box_value, "field 'mValueTextTwo'", ManuTextView.class);
    target.mValueTextThree = Utils.findRequiredViewAsType(source, R.id.second_stats_passing_left_value, "field 'mValueTextThree'", ManuTextView.class);
    target.mValueTextFour = Utils.findRequiredViewAsType(source, R.id.second_stats_passing_right_value, "field 'mValueTextFour'", ManuTextView.class);
    target.mTextinsideBox = Utils.findRequiredViewAsType(source, R.id.template_stats_text_subheading_inside_box, "field 'mTextinsideBox'", ManuTextView.class);
    // The outside-box label is found under the subheading_one id, so any change to layout ids must
    // keep this pairing.
    target.mTextOutsideBox = Utils.findRequiredViewAsType(source, R.id.template_stats_text_subheading_one, "field 'mTextOutsideBox'", ManuTextView.class);
    target.mTextCaught = Utils.findRequiredViewAsType(source, R.id.template_stats_text_subheading_caught, "field 'mTextCaught'", ManuTextView.class);
    target.mTextParried = Utils.findRequiredViewAsType(source, R.id.template_stats_text_subheading_parried, "field 'mTextParried'", ManuTextView.class);
    target.mTextPassingPerLeft = Utils.findRequiredViewAsType(source, R.id.template_stats_text_label_passing_left, "field 'mTextPassingPerLeft'", ManuTextView.class);
    target.mTextPassingPerRight = Utils.findRequiredViewAsType(source, R.id.template_stats_text_label_passing_right, "field 'mTextPassingPerRight'", ManuTextView.class);
    target.mTextHeading = Utils.findRequiredViewAsType(source, R.id.template_stats_text_heading, "field 'mTextHeading'", ManuTextView.class);
    target.mTextpercentage = Utils.findRequiredViewAsType(source, R.id.second_stats_inside_box_percentage, "field 'mTextpercentage'", ManuTextView.class);
    // Typed only as ViewGroup, so any container class in the layout satisfies the cast.
    target.graphLayout = Utils.findRequiredViewAsType(source, R.id.lineargraph_layout, "field 'graphLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TemplateStatSaves target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind throw rather than re-null the fields.
    this.target = null;

    target.mFitChartright = null;
    target.mFitChartleft = null;
    target.mTotalvalue = null;
    target.mTotalvaluetext = null;
    target.mValueTextOne = null;
    target.mValueTextTwo = null;
    target.mValueTextThree = null;
    target.mValueTextFour = null;
    target.mTextinsideBox = null;
    target.mTextOutsideBox = null;
    target.mTextCaught = null;
    target.mTextParried = null;
    target.mTextPassingPerLeft = null;
    target.mTextPassingPerRight = null;
    target.mTextHeading = null;
    target.mTextpercentage = null;
    target.graphLayout = null;
  }
}
