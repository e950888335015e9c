/*
 * Shows the sections of a question paper and moves the selection when a section row is tapped.
 * selectedPosition holds the index of the current section. A tap reports the old and new section
 * names to answerStore when one was given, clears the old item's selected flag, sets the new one
 * and notifies both positions. It then stores the new index and passes the tapped section to the
 * listener. The item at index 0 is treated as the starting selection, though nothing here sets its
 * flag.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.models.section.Section;
import com.solralor.nlearn.R;
import com.solralor.nlearn.base.BaseAdapter;
import com.solralor.nlearn.base.BindingViewHolder;
import com.solralor.nlearn.binding.TitleItemBinding;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

public final class QuestionSectionAdapter extends BaseAdapter {

    /**
     * Package-private, so other code in this package can read or reset it; it must be a valid
     * index before any tap.
     */
    int selectedPosition = 0;
    private OnSectionSelectListener listener;
    private TestEngineAnalytics answerStore;

    public QuestionSectionAdapter(OnSectionSelectListener listener, TestEngineAnalytics answerStore) {
        this.listener = listener;
        // A null answerStore leaves the field null, and notifyAnswerChanged then skips reporting.
        if (answerStore != null)
            this.answerStore = answerStore;
    }

    private void bindHolder(QuestionSectionHolder holder, Section section, int position) {
        holder.bindItem(section);
        holder.setClickListener(position, listener);
    }

    private QuestionSectionHolder createHolder(ViewGroup parent) {
        final TitleItemBinding searchItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_section_question_paper_download, parent, false);
        return new QuestionSectionHolder(searchItemBinding);
    }

    /**
     * Despite the parameter names, callers pass section names, not ids.
     */
    private void notifyAnswerChanged(String previousSectionId, String currentSectionId) {
        if (answerStore != null)
            answerStore.trackViewQuestionPaperSectionChange(previousSectionId, currentSectionId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, Object
            item, int position) {
        bindHolder((QuestionSectionHolder) holder, (Section) item, position);
    }

    public interface OnSectionSelectListener {
        void onSectionSelected(Section section);
    }

    final class QuestionSectionHolder extends BindingViewHolder {

        public QuestionSectionHolder(TitleItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Object obj) {
            bindItem((Section) obj);
        }

        public void bindItem(Section section) {
            ((TitleItemBinding) getBinding()).setItem(section);
        }

        public void setClickListener(int position, OnSectionSelectListener listener) {
            ((TitleItemBinding) getBinding()).mTitleView.setOnClickListener(v -> {
                onItemClick(position, listener, v);
            });
        }

        private void onItemClick(int position, OnSectionSelectListener listener, View v) {
            // Reads the old name before selectedPosition changes; a tap on the row that is already
            // selected still runs every step and reports the same name twice.
            notifyAnswerChanged(((Section) getItem(selectedPosition)).getSectionName(), ((Section) getItem(position)).getSectionName());

            ((Section) getItems().get(selectedPosition)).setSelected(false);
            QuestionSectionAdapter.this.notifyItemChanged(selectedPosition);
            ((Section) getItems().get(position)).setSelected(true);
            QuestionSectionAdapter.this.notifyItemChanged(position);
            // Stored only after the old position was notified, since the clearing step needs the
            // old index.
            selectedPosition = position;
            listener.onSectionSelected((Section) getItem(position));
        }
    }
}
