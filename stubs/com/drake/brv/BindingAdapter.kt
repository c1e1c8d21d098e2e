// Stand-in for BRV's BindingAdapter (com.github.liangjingkanji:BRV, not served): a RecyclerView adapter keyed by model type.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.listener.ItemDifferCallback
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null

    /** Layout per exact model type; the lambda gets the model as receiver and its position. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Layout per interface (or super) type, matched with isInstance. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    var itemDifferCallback: ItemDifferCallback = ItemDifferCallback.DEFAULT


    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onPayload: (BindingViewHolder.(payloads: List<Any>) -> Unit)? = null
    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private var lastClickTime = 0L

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        if (Modifier.isInterface(M::class.java.modifiers)) interfacePool[typeOf<M>()] = { layout }
        else typePool[typeOf<M>()] = { layout }
    }

    /** Layout chosen by [block] from the model (its receiver) and its position. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        val pick = block as Any.(Int) -> Int
        if (Modifier.isInterface(M::class.java.modifiers)) interfacePool[typeOf<M>()] = pick
        else typePool[typeOf<M>()] = pick
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Runs once per holder, before its first bind, when itemViewType is known. */
    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onPayload(block: BindingViewHolder.(payloads: List<Any>) -> Unit) {
        onPayload = block
    }

    /** Calls [block] on a click on the item's view [id]; clicks within CLICK_THROTTLE_MS of the last are dropped. */
    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block to false
    }

    /** Same as onClick(this) { }, for use inside setup. */
    @JvmName("onIdClick")
    infix fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block)

    fun onFastClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block to true
    }

    // ---------- models ----------

    private var _models: MutableList<Any?>? = null

    /** Setting a mutable list keeps it as the adapter's list; other lists are copied. */
    var models: List<Any?>?
        get() = _models
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            _models = toMutable(value)
            notifyDataSetChanged()
        }

    @JvmName("replaceModels")
    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    val mutable: MutableList<Any?>
        get() = _models ?: ArrayList<Any?>().also { _models = it }

    /**
     * This adapter has no headers or footers, so its item count is just this model count; BRV adds
     * the header and footer counts to the models.
     */
    val modelCount: Int get() = _models?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val start = if (index < 0 || index > list.size) list.size else index
        val wasEmpty = list.isEmpty()
        list.addAll(start, models)
        if (wasEmpty || !animation) notifyDataSetChanged() else notifyItemRangeInserted(start, models.size)
    }

    fun setDifferModels(newModels: List<Any?>?, detectMoves: Boolean = true, commitCallback: Runnable? = null) {
        val old = _models?.toList() ?: emptyList()
        val new = toMutable(newModels) ?: ArrayList()
        val cb = itemDifferCallback
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int): Boolean {
                val a = old[o]; val b = new[n]
                return if (a == null || b == null) a == b else cb.areItemsTheSame(a, b)
            }
            override fun areContentsTheSame(o: Int, n: Int): Boolean {
                val a = old[o]; val b = new[n]
                return if (a == null || b == null) a == b else cb.areContentsTheSame(a, b)
            }
            override fun getChangePayload(o: Int, n: Int): Any? {
                val a = old[o]; val b = new[n]
                return if (a == null || b == null) null else cb.getChangePayload(a, b)
            }
        }, detectMoves)
        _models = new
        result.dispatchUpdatesTo(this)
        commitCallback?.run()
    }

    private fun toMutable(value: List<Any?>?): MutableList<Any?>? = when (value) {
        null -> null
        is ArrayList<*> -> @Suppress("UNCHECKED_CAST") (value as MutableList<Any?>)
        else -> ArrayList(value)
    }

    fun getModel(position: Int): Any? = _models?.getOrNull(position)

    // ---------- RecyclerView.Adapter ----------

    override fun getItemCount() = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel(position) ?: throw NoSuchElementException("no model at $position")
        val type = findType(model) ?: throw NoSuchElementException(
            "No layout for ${model.javaClass.name}: call addType<${model.javaClass.simpleName}>(layout) in setup"
        )
        return type.invoke(model, position)
    }

    private fun findType(model: Any): (Any.(Int) -> Int)? {
        typePool.entries.firstOrNull { classOf(it.key) == model.javaClass }?.let { return it.value }
        return (interfacePool.entries + typePool.entries).firstOrNull { classOf(it.key)?.isInstance(model) == true }?.value
    }

    private fun classOf(type: KType): Class<*>? = (type.classifier as? KClass<*>)?.javaObjectType

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = onPayload
        if (payloads.isNotEmpty() && payload != null) {
            holder._data = getModel(position)
            payload.invoke(holder, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** Cache for getBinding. */
        var viewBinding: ViewBinding? = null

        @Suppress("PropertyName")
        var _data: Any? = null
        private var created = false

        init {
            for ((id, listener) in clickListeners) {
                val view = itemView.findViewById<View>(id) ?: continue
                view.setOnClickListener {
                    if (!listener.second) {
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastClickTime < CLICK_THROTTLE_MS) return@setOnClickListener
                        lastClickTime = now
                    }
                    listener.first.invoke(this, id)
                }
            }
        }

        /**
         * No data-binding variable is set with the model here, unlike BRV, which puts the model
         * into the item's data binding under BRV.modelId when the layout uses data binding.
         */
        internal fun bind(model: Any?) {
            _data = model
            if (!created) {
                created = true
                // In this stub onCreate runs on the holder's first bind, so the model is already
                // set when it runs; BRV calls it from onCreateViewHolder, before any model is
                // bound.
                onCreate?.invoke(this, itemViewType)
            }
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        /** The binding of this item, made once through the binding class's static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { if (it is B) return it }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }

        val modelPosition: Int get() = layoutPosition

        // Like findViewById, null where the row has no such view.
        @Suppress("UNCHECKED_CAST")
        fun <V : View?> findView(@IdRes id: Int): V = itemView.findViewById<View>(id) as V
    }

    private companion object {
        const val CLICK_THROTTLE_MS = 500L
    }
}
