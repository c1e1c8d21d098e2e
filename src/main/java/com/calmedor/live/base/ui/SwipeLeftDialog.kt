/*
 * Base for full-screen dialog fragments anchored to the start edge, built on a ViewBinding
 * produced by the function passed to the constructor. onCreate sets the style, and onCreateView
 * inflates binding. onViewCreated then calls initView followed by initData. onStart stretches the
 * window to match its parent with a transparent background. openSwipe shows an instance only when
 * none is added under the tag, and dismissSafe falls back to a state-loss dismissal when a normal
 * one cannot run.
 */
package com.calmedor.live.base.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import androidx.viewbinding.ViewBinding

/**
 * bindingInflater takes the inflater, the parent and an attach flag, matching a generated
 * binding's inflate signature.
 */
abstract class SwipeLeftDialog<T : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T
) : DialogFragment() {

    // ViewBinding
    lateinit var binding: T

    // 加入onDismiss的处理
    var onDismissListener: (() -> Unit)? = null

    // 抽象方法，子类必须实现
    abstract fun initView()
    /**
     * initData runs right after initView; both are called from onViewCreated once binding has been
     * assigned.
     */
    abstract fun initData()

    fun openSwipe(
        fm: FragmentManager,
        tag: String = this::class.java.simpleName
    ) {
        // isAdded guards this instance; the tag lookup also blocks a second instance shown under
        // the same tag, which by default is the class's simple name.
        if (!isAdded && fm.findFragmentByTag(tag) == null) {
            show(fm, tag)
        }
    }

    fun dismissSafe() {
        try {
            // Plain dismiss is used only while the fragment is live and its manager has not saved
            // state; otherwise it uses dismissAllowingStateLoss. Any exception from either path is
            // logged and swallowed.
            if (isAdded && !isRemoving && !isDetached &&
                (activity?.isDestroyed != true) && !parentFragmentManager.isStateSaved
            ) {
                dismiss()
            } else {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            Logger.e(
                "Dialog dismiss failed: ${e.message}",
                tag = "SeeDialogFragment"
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.SlideFromLeftDialog)
        Logger.d("onCreate", tag = "PiuSwipeLeftDialog")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        Logger.d("onCreateDialog", tag = "PiuSwipeLeftDialog")
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The attach flag is false because the fragment adds the returned root itself.
        binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("onDestroy", tag = "PiuSwipeLeftDialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        Logger.d("onDestroyView", tag = "PiuSwipeLeftDialog")
        // Runs whenever the view is destroyed, which also happens when the fragment is recreated,
        // not only on dismiss.
        onDismissListener?.invoke()
    }

    override fun onDetach() {
        super.onDetach()
        Logger.d("onDetach", tag = "PiuSwipeLeftDialog")
    }

    override fun onPause() {
        super.onPause()
        Logger.d("onPause", tag = "PiuSwipeLeftDialog")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume", tag = "PiuSwipeLeftDialog")
    }

    override fun onStart() {
        super.onStart()
        Logger.d("onStart", tag = "PiuSwipeLeftDialog")
        // super.onStart shows the dialog, so its window exists here. Using match-parent size with
        // START gravity and a transparent background lets the binding's own views define the
        // visible panel.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.START)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.d("onStop", tag = "PiuSwipeLeftDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("onViewCreated", tag = "PiuSwipeLeftDialog")

        initView()
        initData()
    }

    companion object {
        const val TAG = "PiuSwipeLeftDialog" // 用于日志标签
    }
}
