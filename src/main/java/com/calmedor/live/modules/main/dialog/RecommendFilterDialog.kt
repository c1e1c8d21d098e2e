/*
 * Bottom sheet that fetches recommendation filter questions and shows each question's options as a
 * nested list of wrapping chips. Each show reloads the questions and preselects options from
 * params, the map saved by the last confirm. Chip taps change isSelected on the option objects,
 * then refresh the chip and its question row through pos. Confirm rebuilds params from those
 * flags, closes the sheet and passes the map as JSON to callback.
 */
package com.calmedor.live.modules.main.dialog

import com.drake.net.Post
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.google.android.flexbox.FlexboxLayoutManager
import com.calmedor.live.R
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.RecommendFilterBinding
import app.ui.binding.ItemRecommendFilterChildBinding
import app.ui.binding.RecommendFilterDialog as RecommendFilterDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat.model2.SelectQuestion

class RecommendFilterDialog : BaseBottomSheetDialog<RecommendFilterDialogBinding>(RecommendFilterInflater) {

    /**
     * Null until the first confirm. After that it maps each question key to its comma-joined
     * selected values and is kept between shows.
     */
    private var params: MutableMap<String, String>? = null

    private fun loadData() {
        scopeDialog {
            val questions = withContext(Dispatchers.IO) {
                Post<List<SelectQuestion>?>("/friends/recommend_options").await()
            }
            setRecommendList(questions)
        }.preview {
            // The preview path passes null, which sets an empty model list.
            setRecommendList(null)
        }
    }

    /**
     * An option is selected if its value appears in the saved params for its key, otherwise only
     * the first option is selected. For example, a saved value "2,3" selects the options whose
     * values are 2 and 3. pos records the question's row so chip taps can refresh it.
     */
    private fun setRecommendList(questions: List<SelectQuestion>?) {
        (questions.orEmpty()).forEachIndexed { index, question ->
            val selectedValues = params?.get(question.keys)?.split(",")
            question.options.forEachIndexed { oIndex, option ->
                option.isSelected = selectedValues?.contains(option.value) ?: (oIndex == 0)
                option.pos = index
            }
        }
        binding?.mFilterList?.models = questions.orEmpty()
    }

    override fun onCreateDialog() {
        binding?.let { dialogBinding ->
            dialogBinding.mFilterList.itemAnimator?.changeDuration = 0
            dialogBinding.mFilterList.setup {
                addType<SelectQuestion>(R.layout.item_recommend_filter)
                onBind {
                    val bind = getBinding<RecommendFilterBinding>()
                    val question = getModel<SelectQuestion>()
                    bind.mTitle.text = question.title

                    bind.mRecyclerView.itemAnimator?.changeDuration = 0
                    bind.mRecyclerView.layoutManager = FlexboxLayoutManager(context)
                    bind.mRecyclerView.setup {
                        addType<SelectQuestion.OptionItem>(R.layout.item_recommend_filter_child)
                        onBind {
                            val bind = getBinding<ItemRecommendFilterChildBinding>()
                            val option = getModel<SelectQuestion.OptionItem>()
                            bind.mTitle.text = option.name
                            bind.mTitle.isSelected = option.isSelected

                            bind.mTitle.setDebouncedOnClickListener {
                                // Gender allows one choice; the first option clears the others,
                                // any other option clears the first one
                                question.options.forEachIndexed { index, item ->
                                    if (question.keys == "gender") {
                                        item.isSelected = false
                                    } else if (modelPosition == 0) {
                                        item.isSelected = false
                                    } else if (index == 0) {
                                        item.isSelected = false
                                    }
                                }
                                // Gender and first-option taps also clear the tapped chip, so this
                                // toggle always leaves it selected. Other taps truly toggle, so a
                                // question can end with nothing selected. For example, with [All,
                                // A, B] and A on, tapping B gives A and B, while tapping All gives
                                // only All.
                                option.run {
                                    isSelected = !isSelected
                                    // This redraws only the tapped chip; the other cleared chips
                                    // redraw when the parent row is rebound.
                                    this@setup.notifyItemChanged(modelPosition)
                                    if (this.pos > -1) {
                                        //和上一个联动
                                        dialogBinding.mFilterList.adapter?.notifyItemChanged(pos)
                                    }
                                }
                            }
                        }
                    }.models = question.options
                }
            }

            dialogBinding.mConfirm.setDebouncedOnClickListener {
                // Starts from an empty map, so a question with no selected option is left out of
                // the result.
                params = mutableMapOf()
                binding?.mFilterList?.models?.filterIsInstance<SelectQuestion>()?.forEach { item ->
                    item.options.filter { option -> option.isSelected }.joinToString(",") {
                        it.value
                    }.takeIf { text -> text.isNotEmpty() }?.let { selected ->
                        params!![item.keys] = selected
                    }
                }

                dismissSafe()

                // params was just assigned, so the JSON holds only this confirm's choices.
                callback?.invoke(JsonUtils.toJson(params))
            }
        }

    }

    override fun onShowDialog() {
       // Refetches on every show so the last confirmed params are applied to fresh options.
       loadData()
    }

    var callback: ((paramsJson: String) -> Unit)? = null
}
