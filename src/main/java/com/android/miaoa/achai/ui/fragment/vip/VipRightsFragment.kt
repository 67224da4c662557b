/*
 * Shows one image chosen by the caller, passing its drawable resource id in the fragment arguments
 * so the id stays with the fragment.
 */
package com.android.miaoa.achai.ui.fragment.vip

import android.os.Bundle
import com.android.miaoa.achai.base.BaseFragment
import com.android.miaoa.achai.databinding.FragmentVipRghitsBinding

class VipRightsFragment : BaseFragment<FragmentVipRghitsBinding>() {

    companion object {
        fun newInstance(content: Int): VipRightsFragment {
            return VipRightsFragment().apply {
                arguments = Bundle().apply {
                    putInt("content", content)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // If the "content" key is missing, Bundle.getInt returns 0.
            it.getInt("content").let { content ->
                binding.contentImage.setImageResource(content)
            }
        }
    }
}
