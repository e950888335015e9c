/*
 * Shows test sections as a row of titled items and tracks the selected one through selectedIndex,
 * an index into getItems(). Selection moves by a tap, by selectNext or selectPrevious (both wrap
 * at the ends), or by selectById. Each move clears the old item's selected flag, sets the new one
 * and notifies both positions, so bindItem redraws them blue or gray. Every move except a tap
 * reports the old and new section names to answerStore. Taps, next and previous pass the new
 * section id to navigator with a direction of 0, 1 or -1. All of these read the list, so it must
 * hold at least one section.
 */
package com.solralor.nlearn.view.home.testfrag.testengine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.models.section.Section;
import com.solralor.nlearn.R;
import com.solralor.nlearn.base.BaseAdapter;
import com.solralor.nlearn.base.BindingViewHolder;
import com.solralor.nlearn.binding.TitleTextBinding;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

public final class TestSectionAdapter extends BaseAdapter {
    /**
     * Starts at 0, the same item selectFirst marks; every move reads and writes the list at this
     * index, so it must stay below getItemCount().
     */
    private int selectedIndex = 0;
    private TestEngineCallback navigator;
    private TestEngineAnalytics answerStore;

    public TestSectionAdapter(TestEngineCallback navigator,
                                        TestEngineAnalytics answerStore) {
        this.navigator = navigator;
        this.answerStore = answerStore;
    }

    private SectionHolder createHolder(ViewGroup parent) {
        final TitleTextBinding searchItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_testengine_section, parent, false);
        return new SectionHolder(searchItemBinding);
    }

    /**
     * Runs on every bind, so the click listener is replaced with one that captures this row's
     * current position and section.
     */
    private void bindHolder(SectionHolder holder, Section section, int position) {
        holder.bindItem(section);
        holder.setClickListener(section, position, navigator);
    }

    final class SectionHolder extends BindingViewHolder {

        private SectionHolder(TitleTextBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Object obj) {
            bindItem((Section) obj);
        }

        public void bindItem(Section section) {
            // The background comes only from the section's selected flag, which is why each move
            // notifies the positions whose flag changed.
            if (section.isSelected()) {
                ((TitleTextBinding) getBinding()).titleText.setBackgroundResource(R.drawable.round_corner_soild_blue);
            } else {
                ((TitleTextBinding) getBinding()).titleText.setBackgroundResource(R.drawable.round_corner_solid_bluish_gray);
            }
            ((TitleTextBinding) getBinding()).setTitle(section);
        }

        private void setClickListener(Section section, int position, TestEngineCallback navigator) {
            ((TitleTextBinding) getBinding()).titleText.setOnClickListener(view -> onItemClick(position, navigator, section, view));
        }

        private void onItemClick(int position, TestEngineCallback navigator, Section section, View v) {
            // A tap on the row that is already selected returns before any flag change, notify or
            // navigator call.
            if (selectedIndex == position)
                return;
            ((Section) getItems().get(selectedIndex)).setSelected(false);
            TestSectionAdapter.this.notifyItemChanged(selectedIndex);
            selectedIndex = position;
            ((Section) getItems().get(selectedIndex)).setSelected(true);
            TestSectionAdapter.this.notifyItemChanged(selectedIndex);
            navigator.onEvent(section.getSectionId(), 0, section.getInstructions());
        }
    }

    /**
     * With three sections and selectedIndex 2, this clears item 2, sets selectedIndex to 0,
     * reports the names of items 2 and 0, marks item 0 and sends its id with direction 1.
     */
    public final void selectNext() {
        String previous = currentId();
        ((Section) getItems().get(selectedIndex)).setSelected(false);
        notifyItemChanged(selectedIndex);
        // wraps around to the first section after the last one
        if (selectedIndex == getItemCount() - 1)
            selectedIndex = 0;
        else
            selectedIndex = selectedIndex + 1;
        String localCurrent = currentId();
        // Reports section names, not ids, because currentId reads getSectionName.
        answerStore.trackSectionChange(previous, localCurrent);
        ((Section) getItems().get(selectedIndex)).setSelected(true);
        notifyItemChanged(selectedIndex);
        Section section = (Section) getItem(selectedIndex);
        navigator.onEvent(section.getSectionId(), 1, section.getInstructions());
    }

    private String currentId() {
        return ((Section) getItems().get(selectedIndex)).getSectionName();
    }

    /**
     * Mirror of selectNext: with four sections and selectedIndex 0, the index becomes 3 and
     * navigator gets direction -1.
     */
    public final void selectPrevious() {
        ((Section) getItems().get(selectedIndex)).setSelected(false);
        notifyItemChanged(selectedIndex);
        String previous = currentId();
        // wraps around to the last section before the first one
        if (selectedIndex == 0)
            selectedIndex = getItemCount() - 1;
        else
            selectedIndex = selectedIndex - 1;
        String localCurrent = currentId();
        answerStore.trackSectionChange(previous, localCurrent);
        ((Section) getItems().get(selectedIndex)).setSelected(true);
        notifyItemChanged(selectedIndex);
        Section section = (Section) getItem(selectedIndex);
        navigator.onEvent(section.getSectionId(), -1, section.getInstructions());
    }

    /**
     * Matches ids ignoring case and stops at the first match; with no match nothing changes.
     * Unlike next and previous, it does not call navigator.
     */
    public final void selectById(String sectionId) {
        for (int i = 0; i < getItemCount(); i++) {
            if (((Section) getItem(i)).getSectionId().equalsIgnoreCase(sectionId)) {
                if (selectedIndex == i) {
                    return;
                } else {
                    ((Section) getItems().get(selectedIndex)).setSelected(false);
                    notifyItemChanged(selectedIndex);
                }

                // Read after the flag is cleared but before the index moves, so it still names the
                // old section.
                String previous = currentId();
                selectedIndex = i;
                ((Section) getItems().get(selectedIndex)).setSelected(true);
                notifyItemChanged(i);
                String localCurrent = currentId();
                answerStore.trackSectionChange(previous, localCurrent);
                break;
            }
        }
    }

    /**
     * Marks item 0 and reports its name as both previous and current; selectedIndex is not changed
     * here.
     */
    public final void selectFirst() {
        ((Section) getItems().get(0)).setSelected(true);
        notifyItemChanged(0);
        answerStore.trackSectionChange(((Section) getItems().get(0)).getSectionName(), ((Section) getItems().get(0)).getSectionName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        return createHolder(parent);
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, Object
            item, int position) {
        bindHolder((SectionHolder) holder, (Section) item, position);
    }
}
