/*
 * Shows grouped member lists in a RecyclerView, with one section per MemberList that has a title
 * header and one row per MemberData. The section library asks getSectionCount and getItemCount for
 * sizes, creates holders through onCreateViewHolder and fills them through the two bind methods,
 * and all of these read the same memberList. Rows report taps on their bound member to whatever
 * listener is set when the click happens.
 */
package com.minerex.android.frontale.ui.widget.member

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter
import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.members.MemberData
import com.minerex.android.frontale.value.members.MemberList

class MemberListAdapter(
    private val context: Context,
    list: List<MemberList>
) : SectionedRecyclerViewAdapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    /**
     * Read on every tap, so it can be set or replaced after rows exist; while it is null, taps do
     * nothing.
     */
    var listener: MemberListAdapterListener? = null

    private var memberList: List<MemberList> = list


    /**
     * Section picks the MemberList and position picks the member inside it, so section 1, position
     * 2 is the third member of the second list; indexes out of range throw.
     */
    private fun getData(section: Int, position: Int): MemberData {
        return getList(section)[position]
    }

    private fun getList(section: Int): List<MemberData> {
        return memberList[section].members
    }

    override fun getSectionCount(): Int {
        return memberList.size
    }

    override fun getItemCount(section: Int): Int {
        return getList(section).size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        section: Int,
        relativePosition: Int,
        absolutePosition: Int
    ) {
        // The cast holds because onCreateViewHolder makes a MemberViewHolder for every view type
        // other than the header type.
        val viewHolder = holder as MemberViewHolder
        val data = getData(section, relativePosition)

        viewHolder.member = data

        // Negative numbers show as "--", so -1 displays "--" while 7 displays "7".
        if (data.number < 0) {
            viewHolder.no.text = "--"
        } else {
            viewHolder.no.text = data.number.toString()
        }
        viewHolder.position.text = data.position
        viewHolder.name.text = data.getName(context)

        val loan = data.loanTeam
        // Visibility is set in both branches because recycled rows keep the state of the member
        // they showed before.
        if (loan == null) {
            viewHolder.loanInfo.visibility = View.GONE
        } else {
            viewHolder.loanInfo.visibility = View.VISIBLE
            // setText(Int) treats loan as a string resource id.
            viewHolder.loanTeam.setText(loan)
        }
        // A null limit becomes empty text, so a reused row never keeps the previous member's
        // limit.
        viewHolder.loanLimit.text = data.loanLimit ?: ""
    }

    override fun onBindHeaderViewHolder(
        holder: RecyclerView.ViewHolder,
        section: Int
    ) {
        val viewHolder = holder as HeaderViewHolder
        val type = memberList[section].type
        if (type == null) {
            // sections without a type get a collapsed header
            viewHolder.view.layoutParams.height = 0
        } else {
            // Restoring WRAP_CONTENT undoes a height of 0 left by an untyped section when this
            // header is reused.
            viewHolder.view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewHolder.title.setText(type.getName(context))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.row_member_title, parent, false)
                HeaderViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.row_member, parent, false)
                MemberViewHolder(view)
            }
        }
    }

    inner class HeaderViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.title)
        lateinit var title: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    inner class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var member: MemberData? = null

        @BindView(R.id.base)
        lateinit var frame: View

        @BindView(R.id.number)
        lateinit var no: TextView

        @BindView(R.id.position)
        lateinit var position: TextView

        @BindView(R.id.player_name)
        lateinit var name: TextView

        @BindView(R.id.loan_info)
        lateinit var loanInfo: View

        @BindView(R.id.loan_team)
        lateinit var loanTeam: TextView

        @BindView(R.id.loan_limit)
        lateinit var loanLimit: TextView

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener(View.OnClickListener {
                // member is a mutable property, so after the null check it still needs !! to pass
                // as non-null.
                if (member == null) return@OnClickListener
                listener?.onClick(member!!)
            })
        }
    }

    interface MemberListAdapterListener {
        fun onClick(data: MemberData)
    }
}
