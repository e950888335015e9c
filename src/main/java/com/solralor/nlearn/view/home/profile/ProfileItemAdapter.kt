/*
 * Shows the profile menu as a list with a single highlighted row, kept in both selectedPosition
 * and each item's isSelected flag. A row click clears the old flag, sets the new one and refreshes
 * both rows before calling the listener. selectByFragment sets the selection from outside by
 * display name, and setOnItemClickListener resets the index to 0.
 */
package com.solralor.nlearn.view.home.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseAdapter
import com.solralor.nlearn.base.BindingViewHolder
import com.solralor.nlearn.binding.ProfileBaseBinding
import com.solralor.nlearn.view.home.profile.model.ProfileItem

class ProfileItemAdapter() : BaseAdapter<ProfileItemAdapter.ProfileItemViewHolder, ProfileItem>() {

  /**
   * Treated as the highlighted row until a click or selectByFragment changes it; the click handler
   * indexes items with it, so it must stay within range.
   */
  private var selectedPosition = 0
  private var clickListener:ProfileItemClickListener ?= null
  override fun onCreateViewHolder(parent: ViewGroup,
                                  viewType: Int): ProfileItemViewHolder {
    return createViewHolder(parent)
  }

  fun setOnItemClickListener(profileItemClickListener: ProfileItemClickListener) {
    this.clickListener = profileItemClickListener
    selectedPosition = 0
  }

  /**
   * The click handler captures item and position at bind time, so rebinding after
   * notifyItemChanged refreshes them.
   */
  override fun bindItem(viewHolder: ProfileItemViewHolder, item: ProfileItem, position: Int) {
    viewHolder.bindItem(item)
    viewHolder.bindClick(item, position)
  }

  interface ProfileItemClickListener {
    fun onProfileItemClick(profileItem: ProfileItem)
  }

  private fun createViewHolder(viewGroup: ViewGroup): ProfileItemViewHolder {
    val binding = DataBindingUtil.inflate<ProfileBaseBinding>(LayoutInflater.from(viewGroup.context),
        R.layout.item_profile_item, viewGroup, false)
    return ProfileItemViewHolder(binding)
  }

  inner class ProfileItemViewHolder(
      binding: ProfileBaseBinding) : BindingViewHolder<ProfileBaseBinding, ProfileItem>(binding){

    override fun bind(item: ProfileItem) {
      bindItem(item)
    }

    fun bindItem(item: ProfileItem) {
      // isSelected is nullable, and a null value throws here, so each item needs the flag set
      // before it is bound.
      if(item.isSelected!!)
        applyHighlight(true)
      else
        applyHighlight(false)

      binding.setProfile(item)
    }

    fun bindClick(profileItem: ProfileItem, position: Int) {
      binding.root.setOnClickListener {
        // A click on the current row is ignored, so the listener is not called and the fragment is
        // not replaced.
        if (selectedPosition == position) {
          return@setOnClickListener
        }
        // Example: selectedPosition 0 and row 2 clicked, so item 0 is unflagged and redrawn, the
        // index becomes 2, item 2 is flagged and redrawn, and only then is the listener called.
        items[selectedPosition].isSelected = false
        notifyItemChanged(selectedPosition)

        selectedPosition = position
        items[position].isSelected = true
        notifyItemChanged(position)

        clickListener?.onProfileItemClick(profileItem)
      }
    }

    /**
     * The highlighted row shows the divider with sky-blue background and text; the others hide it
     * and use a white background with dark grey text.
     */
    private fun applyHighlight(highlight: Boolean) {
      val binding = binding
      val root = binding.root
      val context = root.context
      binding.avatarDivider.visibility = if (highlight) View.VISIBLE else View.GONE

      binding.nameText.setBackgroundColor(if (highlight) context.resources.getColor(R.color.light_sky_blue) else context.resources.getColor(R.color.color_white))
      binding.nameText.setTextColor(if (highlight) context.resources.getColor(R.color.color_sky_blue) else context.resources.getColor(R.color.color_gray_dark))
    }

  }

  /**
   * Compares without regard to case and flags every match, but selectedPosition ends at the last
   * match; with no match all flags are cleared and the index keeps its old value.
   */
  fun selectByFragment(targetFragment: String) {
    var i = 0
    val size = items.size
    while (i < size) {
      val profileItem = items[i]
      if (profileItem.displayName.equals(targetFragment, ignoreCase = true)) {
        profileItem.isSelected = true
        selectedPosition = i
      } else {
        profileItem.isSelected = false
      }
      i++
    }
    notifyDataSetChanged()
  }
}
