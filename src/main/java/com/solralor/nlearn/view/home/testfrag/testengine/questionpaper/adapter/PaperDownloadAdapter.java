/*
 * Lists the questions of a question paper, one row per Question, with no click handling or
 * selection state. onCreateViewHolder inflates item_question_question_paper_download into a
 * PaperDownloadHolder. bindItem casts the row's item to Question and passes it to the holder,
 * which sets it on the binding and loads its question data into the row's web view together with
 * the question's LaTeX flag.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.questionpaper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.questionpaper.Question;
import com.solralor.nlearn.R;
import com.solralor.nlearn.base.BaseAdapter;
import com.solralor.nlearn.base.BindingViewHolder;
import com.solralor.nlearn.binding.QuestionItemBinding;

public final class PaperDownloadAdapter extends BaseAdapter {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        return createHolder(parent);
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, Object
            item, int position) {
        // Both casts assume the holder came from onCreateViewHolder and that every item is a
        // Question; anything else throws ClassCastException.
        bindPaper((PaperDownloadHolder) holder, (Question) item);
    }

    private static void bindPaper(PaperDownloadHolder holder, Question question) {
        holder.bindItem(question);
    }

    private PaperDownloadHolder createHolder(ViewGroup parent) {
        final QuestionItemBinding searchItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_question_question_paper_download, parent, false);
        return new PaperDownloadHolder(searchItemBinding);
    }

    final class PaperDownloadHolder extends BindingViewHolder {

        PaperDownloadHolder(QuestionItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Object obj) {
            bindItem((Question) obj);
        }

        /**
         * Visibility is set on every bind, so a recycled row shows the web view whatever state it
         * was left in.
         */
        public void bindItem(Question question) {
            ((QuestionItemBinding) getBinding()).setQuestion(question);
            ((QuestionItemBinding) getBinding()).questionWebView.setVisibility(View.VISIBLE);
            ((QuestionItemBinding) getBinding()).questionWebView.setContent(question.getQuestionData(), question.isLatexSyntaxStatus());
        }
    }
}
