/*
 * Builds one page of the corner detail screen from a ContentItem. The Builder collects context,
 * item and listener, and the constructor inflates the page layout, fills in heading, description
 * and image, and starts loading the item's web URL behind a progress bar. When the web client
 * calls back, showContent swaps the spinner for the web view and shows the thumbs container. The
 * two thumbs icons turn into DialogFlags that go to the AnswerListener and into the binding.
 * applyAnswerState sets the same flags from the item's saved isLiked value when the page is first
 * built.
 */
package com.solralor.nlearn.view.home.homefrag.nlearncorner.nlearncornerdetail;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solralor.datamanager.corner.ContentItem;
import com.solralor.nlearn.R;
import com.solralor.nlearn.binding.TopicDetailBindingBase;
import com.solralor.nlearn.utils.view.PageWebViewClient;
import com.solralor.nlearn.view.home.practice.topics.answers.DialogFlags;

public final class NlearnCornerDetailPageView extends RelativeLayout {
    /**
     * Holds the Builder the page was made from; the click handlers and showContent receive the
     * same object as a parameter.
     */
    Builder builder;

    /**
     * Copied from the builder only when an item is present; a null listener makes both thumbs
     * clicks do nothing.
     */
    AnswerListener listener;

    public NlearnCornerDetailPageView(Builder builder) {
        super(builder.context);
        this.builder = builder;

        setupPage(builder);
    }

    private void setupPage(Builder builder) {
        // Without an item nothing is inflated, so the page stays an empty RelativeLayout and the
        // listener field stays null.
        if (builder.item == null) {
            return;
        }

        this.listener = builder.listener;

        // attachToRoot is false, so the inflated root is added explicitly on the next line.
        TopicDetailBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(builder.context), R.layout.nlearn_corner_detail_page_layout, this, false);
        addView(binding.getRoot());
        // Starts in the loading state: spinner shown and web view hidden until showContent runs.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.mainContentWv.setVisibility(View.GONE);

        String story = builder.item.getWebUrl();
        String imageUrl = builder.item.getBgUrl();
        String heading = builder.item.getHeading();
        String description = builder.item.getDescription();

        if (TextUtils.isEmpty(imageUrl)) {
            binding.topicImage.setVisibility(View.GONE);
        } else {
            binding.topicImage.setVisibility(View.VISIBLE);
            binding.setMainContent(builder.item.getBgUrl());
        }

        if (TextUtils.isEmpty(heading)) {
            binding.mainHeadingTv.setText(" ");
        } else {
            binding.mainHeadingTv.setText(heading);
        }

        if (TextUtils.isEmpty(description)) {
            binding.subHeadingTv.setText(" ");
        } else {
            binding.subHeadingTv.setText(description);
        }

        if (!TextUtils.isEmpty(story)) {
            binding.mainContentWv.setBackgroundColor(Color.TRANSPARENT);
            // The callback handed to PageWebViewClient runs showContent, the only step here that
            // hides the progress bar and reveals the web view and thumbs container.
            binding.mainContentWv.setWebViewClient(new PageWebViewClient(binding.mainContentWv.getContext(), () -> showContent(binding, builder)));
            binding.mainContentWv.loadUrl(story);
        } else {
            // With no URL, showContent is never scheduled, so the progress bar keeps the VISIBLE
            // state set above.
            binding.mainContentWv.setVisibility(View.INVISIBLE);
        }

        // Sets the initial thumbs state before the click handlers are attached, so a saved answer
        // shows without a click.
        applyAnswerState(binding, builder.item);

        // Thumbs up goes to onNextClicked (read shown, watch hidden) and thumbs down to
        // onPreviousClicked (watch shown, read hidden).
        binding.thumbsUpIcon.setOnClickListener( v -> onNextClicked(builder, binding, v) );

        binding.thumbsDownIcon.setOnClickListener( v -> onPreviousClicked(builder, binding, v) );
    }

    private static void showContent(TopicDetailBindingBase binding, Builder builder) {
        binding.progressBar.setVisibility(View.GONE);
        binding.mainContentWv.setVisibility(View.VISIBLE);
        binding.mainContentWv.invalidate();

        // hideNextButton decides whether the thumbs container appears once the content has loaded.
        if (builder.hideNextButton) {
            binding.likeDislikeContainer.setVisibility(View.GONE);
        } else {
            binding.likeDislikeContainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Tells the listener first, then pushes the same flags into the binding so the page shows the
     * choice; the View argument is not read.
     */
    private void onNextClicked(Builder builder, TopicDetailBindingBase binding, View v) {
        if (listener != null) {
            DialogFlags dialogFlags = new DialogFlags();
            dialogFlags.setShowWatch(false);
            dialogFlags.setShowRead(true);

            listener.onAnswerSelected(dialogFlags, builder.item);
            binding.setViewModel(dialogFlags);
        }
    }

    private void onPreviousClicked(Builder builder, TopicDetailBindingBase binding, View v) {
        if (listener != null) {
            DialogFlags dialogFlags = new DialogFlags();
            dialogFlags.setShowWatch(true);
            dialogFlags.setShowRead(false);

            listener.onAnswerSelected(dialogFlags, builder.item);
            binding.setViewModel(dialogFlags);
        }
    }

    /**
     * Maps the item's Boolean isLiked to flags: null gives both false, true gives read only, false
     * gives watch only, matching what thumbs up and thumbs down produce.
     */
    private static void applyAnswerState(TopicDetailBindingBase binding, ContentItem item) {
        if (item.isLiked == null) {
            DialogFlags dialogFlags = new DialogFlags();
            dialogFlags.setShowWatch(false);
            dialogFlags.setShowRead(false);

            binding.setViewModel(dialogFlags);
        } else if (item.isLiked) {
            DialogFlags dialogFlags = new DialogFlags();
            dialogFlags.setShowWatch(false);
            dialogFlags.setShowRead(true);

            binding.setViewModel(dialogFlags);
        } else {
            DialogFlags dialogFlags = new DialogFlags();
            dialogFlags.setShowWatch(true);
            dialogFlags.setShowRead(false);

            binding.setViewModel(dialogFlags);
        }
    }

    /**
     * Fluent setters return the same Builder. setContext must come before build because the
     * constructor hands builder.context to the RelativeLayout superclass.
     */
    public static final class Builder {
        Context context;
        ContentItem item;
        boolean hideNextButton = false;

        AnswerListener listener;

        public final Builder setItem(ContentItem item) {
            this.item = item;
            return this;
        }

        public final Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public final Builder setListener(AnswerListener listener) {
            this.listener = listener;
            return this;
        }

        public final NlearnCornerDetailPageView build() {
            return new NlearnCornerDetailPageView(this);
        }
    }
}
