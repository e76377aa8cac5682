package com.zenvonor.companion.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvonor.companion.R
import com.zenvonor.companion.databinding.FragmentActionsBinding

/**
 * Actions: no source of proposed actions exists yet, so the screen shows its empty state.
 */
class ActionsFragment : Fragment(R.layout.fragment_actions) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentActionsBinding.bind(view)
        binding.emptyStateActions.visibility = View.VISIBLE
    }
}
