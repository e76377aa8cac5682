package com.zenvonor.companion.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvonor.companion.R
import com.zenvonor.companion.databinding.FragmentBriefBinding

/**
 * Brief: no source of daily briefs exists yet, so the screen says there is no brief.
 */
class BriefFragment : Fragment(R.layout.fragment_brief) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBriefBinding.bind(view)
        binding.textBriefGreeting.setText(R.string.brief_no_data)
    }
}
