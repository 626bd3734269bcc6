package com.lanvivex.ui.shop.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.lanvivex.constants.MUConstants
import com.lanvivex.ui.shop.ShopViewModel
import com.lanvivex.ui.shop.model.SubSlideMenuResponseDataModel
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentSlideMenuContainerBinding

/**
 * Bundle keys shared by newInstance and onCreate; renaming one side leaves the matching field
 * null.
 */
private const val ARG_PARAM1 = "SelectedData"
private const val ARG_PARAM2 = "SelectedName"
private const val ARG_PARAM3 = "SelectedModel"
private const val TAG = "SlideMenuContainerFragm"
/**
 * A simple [Fragment] subclass.
 * Use the [SlideMenuContainerFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SlideMenuContainerFragment : Fragment() {
    private var selectedData: SubSlideMenuResponseDataModel? = null
    private  var selectedName : String? = null
    private  var selectedModel : SubSlideMenuResponseDataModel? = null
    private lateinit var binding : FragmentSlideMenuContainerBinding
    private lateinit var viewModel : ShopViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LoggerUtils.e(TAG, "onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerUtils.e(TAG, "onCreate")
        // Arguments are null only when the fragment is built without newInstance; the fields then
        // stay null and setImageUrl throws.
        arguments?.let {
            selectedData = it.getParcelable(ARG_PARAM1)
            selectedName = it.getString(ARG_PARAM2)
            selectedModel = it.getParcelable(ARG_PARAM3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LoggerUtils.e(TAG, "onCreateView")
        // Inflate the layout for this fragment
        binding = FragmentSlideMenuContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LoggerUtils.e(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment and SlideMenuFragment share one ShopViewModel
        // and its flags.
        viewModel = ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)

        binding.imgTitle.setOnClickListener {
            // Looked up by the same tag used when the child is added in initializeViewModel; with
            // no child present the tap does nothing.
            val subSlideMenuChildFragment = checkNotNull(activity).supportFragmentManager.findFragmentByTag(MUConstants.SUB_MENU_CHILD_FRAG_TAG)
            subSlideMenuChildFragment?.let {
                LoggerUtils.e(TAG,"Child Fragment:${it}" )
                LoggerUtils.e(TAG,"Before Pop off:${printBackStack()}" )
                // Removes the child, then pops the top back stack entry synchronously, so the log
                // below already shows the shortened stack.
                requireActivity().supportFragmentManager.beginTransaction().remove(it).commit()
                requireActivity().supportFragmentManager.popBackStackImmediate()
                LoggerUtils.e(TAG,"After Pop off:${printBackStack()}" )
            }

        }
        // The observers and the title both use binding, so they must run after onCreateView has
        // set it.
        initializeViewModel()
        setImageUrl()
    }

     fun setImageUrl() {
        // selectedValue is used as a drawable resource id; a null selectedModel throws here.
        binding.imgTitle.setImageResource(selectedModel!!.selectedValue)
        binding.tvTitle.text = selectedName
    }

    /**
     * true lets the toolbar scroll off and reappear on any downward scroll; false pins it. If
     * llToolbar is not an AppBarLayout child the cast fails and the flags stay unchanged.
     */
    private fun setScrollBehaviour(flag : Boolean){
        try {
            val params = binding.llToolbar.layoutParams as AppBarLayout.LayoutParams
            if (flag) {
                params.scrollFlags = SCROLL_FLAG_SCROLL or SCROLL_FLAG_ENTER_ALWAYS
            } else {
                params.scrollFlags = 0
            }
            // Reassigning the params makes the view lay out again with the new flags.
            binding.llToolbar.layoutParams = params
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        LoggerUtils.e(TAG, "onStart")
    }

    override fun onResume() {
        super.onResume()
        LoggerUtils.e(TAG, "onResume")

    }

    override fun onPause() {
        super.onPause()
        LoggerUtils.e(TAG, "onPause")
    }

    override fun onStop() {
        super.onStop()
        LoggerUtils.e(TAG, "onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LoggerUtils.e(TAG, "onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        LoggerUtils.e(TAG, "onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        LoggerUtils.e(TAG, "onDetach")
    }

    private fun initializeViewModel() {
        // Bound to viewLifecycleOwner, so these observers end with the view and never touch a
        // binding from a destroyed view.
        viewModel.isScrollBehaviourEnable.observe(viewLifecycleOwner){
            setScrollBehaviour(it)
        }
        viewModel.fragmentDestroyProgress.observe(viewLifecycleOwner){
            if (it){
                 //Create a new fragment and specify the fragment to show based on nav item clicked
                val fragment = SlideMenuSubContainerFragment.newInstance("Data", selectedName!!, selectedModel!!)
                //Add fragment
                checkNotNull(activity).supportFragmentManager.beginTransaction()
                    .add(R.id.flSubContainer, fragment, MUConstants.SUB_MENU_CHILD_FRAG_TAG)
                    .addToBackStack(SlideMenuSubContainerFragment::class.java.canonicalName).commit()
                // Resets the flag so the value redelivered to a later observer does not add a
                // second sub container.
                viewModel.setIsFragmentDestroyProcessPending(false)
            }
        }
    }

    /**
     * Logs entry names from the bottom of the stack (index 0) to the top.
     */
    private fun printBackStack(){
        val fragManager = checkNotNull(activity).supportFragmentManager

        var i = 0
        while (i < fragManager.backStackEntryCount) {
            if (fragManager.getBackStackEntryAt(i) != null) {
               LoggerUtils.e(TAG,"Fragment Name: ${fragManager.getBackStackEntryAt(i).name}" )
            }
            ++i
        }
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @param param3 Parameter 3.
         * @return A new instance of fragment SlideMenuContainerFragment.
         */
        @JvmStatic
        fun newInstance(param1: SubSlideMenuResponseDataModel, param2: String, param3: SubSlideMenuResponseDataModel) =
            SlideMenuContainerFragment().apply {
                // Arguments survive fragment recreation, so onCreate can restore the fields from
                // them.
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putParcelable(ARG_PARAM3, param3)
                }
            }
    }
}
