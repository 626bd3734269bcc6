/*
 * Feeds a RecyclerView of podcast home rows, where each PodcastDoc's carouselType picks a view
 * type and so the layout and holder class. getItemViewType decides the type for each position and
 * may swap one slot for the Braze MUTV card (402), saving preference flags as a side effect each
 * time it runs. onCreateViewHolder inflates the matching binding. onBindViewHolder hands each
 * holder its data from the adapter's fields: items, the discover list, the hashMap of carousel
 * contents, the continue list and the landing response. The host keeps those fields current
 * through the setters and hero methods, which swap or edit items and notify the RecyclerView.
 */
package com.lanvivex.ui.podcast.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.braze.content_cards.TemplateMutv
import com.lanvivex.braze.content_cards.data.repository.BrazeViewValidate
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.podcast.hero.HeroCardListener
import com.lanvivex.ui.podcast.viewholder.PodCastCarousalViewHolder
import com.lanvivex.ui.podcast.viewholder.PodCastContinueListViewHolder
import com.lanvivex.ui.podcast.viewholder.PodCastHeroViewHolder
import com.lanvivex.ui.podcast.viewholder.PodCastOrderedCaroselViewHolder
import com.mu.muclubapp.databinding.BrazeMutvBinding
import com.mu.muclubapp.databinding.MutvHeroContainerBinding
import com.mu.muclubapp.databinding.PodcastHomeContinueListingBinding
import com.mu.muclubapp.databinding.PodcastHomeDiscoverBinding
import com.mu.muclubapp.databinding.PodcastHomeGenericItemBinding

/**
 * Needs a non-null context for every bind and type lookup, since those paths use context!!. The
 * result parameter only seeds podcastResult.
 */
class PodCastHomeScreenAdapter(
    val context: Context?,
    var items: ArrayList<PodcastDoc>,
    var discoverCarouselList: ArrayList<PodcastDoc>?,
    var hashMap: HashMap<Int, List<PodcastDoc>>,
    var awsServerTime: String,
    var podcastCarouselDataRequestListner: PodcastCarouselDataRequestListner,
    var podCastHomeFragment: PodCastHomeFragment,
    var onCardclick: HeroCardListener,
    var result: PodcastLandingScreenAPIResponse?,
    child: FragmentManager,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by the hero card when its delayed bind runs, so a value set through setMutvHeroResponse
     * before then is the one used.
     */
    var podcastResult: PodcastLandingScreenAPIResponse? = result
    private val childManager: FragmentManager
    /**
     * Holds the most recently created holder; each branch of onCreateViewHolder overwrites it and
     * returns it.
     */
    private lateinit var mRecyclerViewHolder: RecyclerView.ViewHolder
    /**
     * Starts as an empty ArrayList. The bind for type 101 casts it to ArrayList, so any list
     * passed to setContinueList must be one.
     */
    private var continueList: List<ContentHistory> = ArrayList()


    init {
        childManager = child;
    }

    /**
     * Types 100, 101, 102, 110 and 402 get their own layouts; any other type falls back to the
     * same generic carousel holder as 102.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            100 -> {
                mRecyclerViewHolder = PodCastCarousalViewHolder(
                    PodcastHomeDiscoverBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
                mRecyclerViewHolder;
            }
            101 -> {
                mRecyclerViewHolder = PodCastContinueListViewHolder(
                    PodcastHomeContinueListingBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
                mRecyclerViewHolder;
            }
            102 -> {
                mRecyclerViewHolder = PodCastOrderedCaroselViewHolder(
                    PodcastHomeGenericItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
                mRecyclerViewHolder;
            }
            110 -> {
                mRecyclerViewHolder = PodCastHeroViewHolder(
                    MutvHeroContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    onCardclick,
                    podCastHomeFragment, childManager
                )
                mRecyclerViewHolder;
            }

            402 -> {
                mRecyclerViewHolder = TemplateMutv(
                    BrazeMutvBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
                mRecyclerViewHolder;
            }
            else -> {
                mRecyclerViewHolder = PodCastOrderedCaroselViewHolder(
                    PodcastHomeGenericItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
                mRecyclerViewHolder;
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            100 -> {
                (holder as PodCastCarousalViewHolder).updateData(
                    context!!,
                    items.get(position),
                    discoverCarouselList!!,
                    awsServerTime,
                    position
                )
            }
            // Every continue-listing row gets the same shared continueList, whatever its position.
            101 -> {
                (holder as PodCastContinueListViewHolder).updateData(
                    context!!,
                    items.get(position),
                    continueList as ArrayList<ContentHistory>,
                )
            }
            // Gets the whole items list and hashMap rather than its own item, plus the listener
            // through which it can ask for more carousel data.
            102 -> {
                (holder as PodCastOrderedCaroselViewHolder).updateData(
                    context!!, null, items, hashMap,
                    podcastCarouselDataRequestListner
                )
            }
            110 -> {
                // The hero bind runs 800 ms later on the current thread's Looper and reads items
                // and podcastResult at that moment, so podcastResult must be non-null by then.
                Handler(Looper.myLooper()!!).postDelayed(object : Runnable {
                    override fun run() {
                        (holder as PodCastHeroViewHolder).updateData(
                            context!!,
                            items,
                            position,
                            podcastResult!!,
                            childManager
                        )
                    }
                }, 800)

            }
            // Only the context is passed, so the card fills itself from its own source.
            402 -> {
                Preferences.getInstance(context!!)
                    .getFromPrefs("UpdateView", "false")
                (holder as TemplateMutv).updateData(context!!)

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The Braze MUTV card takes the slot after the first card, or after the hero card when one leads the list
        var boolvalue = BrazeViewValidate.isValidaForAdd("mutv-after-1st-card")
        // The Braze slot is skipped only when both checks hold: isValidaForAdd does not return
        // true, and the hidebrazefromapp_b flag is set. In that case the item's own type is used
        // and the MUTV flag is cleared.
        if (boolvalue!=true && Preferences.getInstance(context!!).getFromPrefs("hidebrazefromapp_b", false)!!) {

            Preferences.getInstance(context!!).saveToPrefs("BrazeCardMUTV", "")
            return items[position].carouselType
        }else{
            // With a hero first, the Braze slot is position 2; otherwise it is position 1.
            // Example: types [110, 100, 102, 101] give 110, 100, 402, 101, so the item at position
            // 2 still counts toward the size but is drawn as the Braze card.
            if(items.get(0).carouselType==110)
            {
                if(position==2)
                {
                    Preferences.getInstance(context!!).saveToPrefs("BrazeCardPosition", "mutv-after-1st-card")
                    Preferences.getInstance(context!!).saveToPrefs("BrazeCardMUTV", "visible")
                    return 402;
                }else{
                    // Each lookup rewrites BrazeCardMUTV, so it reads "visible" only when the most
                    // recent call landed on the Braze slot.
                    Preferences.getInstance(context!!).saveToPrefs("BrazeCardMUTV", "")
                    return items[position].carouselType

                }
            }else{
                if(position==1)
                {
                    Preferences.getInstance(context!!).saveToPrefs("BrazeCardMUTV", "visible")
                    Preferences.getInstance(context!!).saveToPrefs("BrazeCardPosition", "mutv-after-1st-card")
                    return 402;
                }else{
                    Preferences.getInstance(context!!).saveToPrefs("BrazeCardMUTV", "")
                    return items[position].carouselType
                }
            }


        }
    }

    fun setContinueList(contList: List<ContentHistory>) {
        continueList = contList
    }

    /**
     * After this call, items refers to itemList itself, so later edits through removeHeroView or
     * updateHeroView change the caller's list too.
     */
    fun setCarousalList(itemList: ArrayList<PodcastDoc>) {
        items.clear()
        items = itemList
        notifyDataSetChanged()
    }

    /**
     * Does nothing when position is past the end. notifyItemRemoved lets the RecyclerView update
     * just that row.
     */
    fun removeHeroView(position: Int) {
        if (items.size > position) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Replaces only the first row, the hero slot, and redraws every row; does nothing on an empty
     * list.
     */
    fun updateHeroView(podcastDoc: PodcastDoc) {
        if (items.size > 0) {
            items[0] = podcastDoc
            notifyDataSetChanged()
        }
    }

    fun setMutvHeroResponse(result: PodcastLandingScreenAPIResponse) {
        this.podcastResult = result
    }
}
