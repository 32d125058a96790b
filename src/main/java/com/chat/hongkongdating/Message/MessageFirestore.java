/*
 * Adapts a live Firestore query of chat messages into a RecyclerView, showing each message as a
 * sent or received row depending on whether its sender matches the signed-in user's id. Binding
 * runs from onBindViewHolder, which checks that the holder still matches the position, into
 * bindSentMessage or straight to bindMessage. Both first store the holder's views and the
 * message's image URL, text and seen flag in shared fields, which bindMessage then reads, so these
 * steps must run in that order on one thread. Images come from a memory bitmap cache or a
 * throttled, delayed Glide load, and send times are formatted into a reused buffer. startListening
 * and stopListening bracket the query, and onAttachedToRecyclerView tunes the list and records the
 * weak reference that onDataChanged and stopListening use.
 */
package com.chat.hongkongdating.Message;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import C1.f_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.SentMessageBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chat.hongkongdating.R;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import layout.ReceivedMessageBinding;

import messaging.BitmapCache;
import messaging.ImageLoadTarget;
import messaging.ReceivedMessageHolder;
import messaging.SentMessageHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import t1.o_2;
import t1.r_2;
import t1.w_2;

import x1.g_2;

public final class MessageFirestore extends FirestoreRecyclerAdapter<MessageClass, RecyclerView.ViewHolder> {
    /**
     * View type for rows whose sender equals currentUserId; any other row, or one whose lookup
     * throws, uses VIEW_TYPE_RECEIVED.
     */
    private static final int VIEW_TYPE_SENT = 1;
    private static final int VIEW_TYPE_RECEIVED = 0;
    private static final int BITMAP_CACHE_SIZE_DIVISOR = 8;
    /**
     * Minimum gap in milliseconds between the start times of two scheduled Glide loads in
     * bindMessage.
     */
    private static final long IMAGE_UPDATE_DELAY = 250L;

    /**
     * Scratch calendar and the builder below it for the date text; bindMessage touches both only
     * inside a block synchronized on the calendar.
     */
    @NotNull
    public final Calendar calendar = Calendar.getInstance();
    public final StringBuilder dateBuilder = new StringBuilder(20);
    /**
     * Empty when nobody was signed in at construction, so then a row counts as sent only if its
     * sender is the empty string.
     */
    public final String currentUserId;
    public final RequestManager glideRequests;
    public final BitmapCache bitmapCache;
    /**
     * Maps a send timestamp's hashCode to the stable id it was given; stopListening clears it.
     */
    public final HashMap itemIdMap = new HashMap(100);

    // UI Components
    public TextView messageView;
    /**
     * These view fields point at the holder being bound in the current onBindViewHolder call and
     * are overwritten by the next one; stopListening nulls them.
     */
    public TextView dateView;
    public ImageView imageView;
    public ImageView seenImageView;
    public ImageView notSeenImageView;

    // State tracking
    @Nullable
    public String chatImageUrl;
    @Nullable
    public String textContent;

    /**
     * Per-bind values derived from the current message in onBindViewHolder and read by bindMessage
     * and bindSentMessage.
     */
    public boolean hasImage;
    public boolean isSeen;
    /**
     * Set back to false in onDetachedFromRecyclerView and stopListening.
     */
    public final AtomicBoolean attached = new AtomicBoolean();
    /**
     * True between startListening and stopListening; while false, onBindViewHolder binds nothing
     * and onDataChanged posts nothing.
     */
    public volatile boolean listening;
    public volatile long lastChangeTime;
    /**
     * Time at which the most recently scheduled image load will start; bindMessage moves it
     * forward in IMAGE_UPDATE_DELAY steps.
     */
    public volatile long lastLoadTime;

    /**
     * Weak so the adapter does not hold the list alive; set in onAttachedToRecyclerView.
     */
    public WeakReference<RecyclerView> recyclerViewRef;
    /**
     * -1 means no pending position; startListening, stopListening and onDetachedFromRecyclerView
     * all reset it.
     */
    public volatile int pendingPosition = -1;

    public MessageFirestore(@NotNull FirestoreRecyclerOptions options, @NotNull Context context) {
        super(options);

        // Read once here, so a later sign-in or sign-out does not change currentUserId for this
        // adapter.
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        currentUserId = (firebaseUser != null) ? firebaseUser.getUid() : "";

        // Initialize request options
        f_2 requestOptions = new f_2()
                .e(m1.l_2.e)
                .n(r_2.f, k1.a_2.PREFER_RGB_565)
                .n(g_2.a, k1.a_2.PREFER_RGB_565)
                .i(800, 800)
                .l(o_2.b, new w_2(), true);

        // Create and configure Glide
        RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        // The options built above are installed on this manager and apply to the loads bindMessage
        // makes through glideRequests.
        synchronized (requestManager) {
            requestManager.setRequestOptions(requestOptions);
        }
        this.glideRequests = requestManager;

        // Initialize bitmap cache
        long maxHeapSize = Runtime.getRuntime().maxMemory() / 1024L;
        // maxMemory is in bytes, so this is an eighth of the heap limit in kilobytes; a 256 MB
        // limit gives 262144 / 8 = 32768.
        int cacheSize = (int)(maxHeapSize / BITMAP_CACHE_SIZE_DIVISOR);
        this.bitmapCache = new BitmapCache(cacheSize, 0);

        // Stable ids can only be switched on while no observers are registered
        if (mObservable.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        // Stable ids let the list match rows across Firestore updates by getItemId instead of by
        // position.
        mHasStableIds = true;
    }

    @Override
    public final long getItemId(int position) {
        if (position >= 0 && position < super.getItemCount()) {
            try {
                Timestamp timestamp = super.mSnapshots.get(position).getChatDateSent();
                // A missing timestamp takes an id below the counter's, from the position. An
                // exception or an out-of-range position falls back to the position itself as the id.
                if (timestamp == null) {
                    // Position 3 gives Long.MIN_VALUE + 3, far below the counter ids, which start
                    // at 0.
                    return Long.MIN_VALUE + position;
                }
                // Item ids are handed out per distinct send timestamp
                int timestampHash = timestamp.hashCode();
                Long itemId = (Long) this.itemIdMap.get(timestampHash);
                if (itemId == null) {
                    // The first new timestamp gets 0, the next 1, and so on, since entries leave
                    // the map only when the whole map is cleared.
                    itemId = (long) this.itemIdMap.size();
                    this.itemIdMap.put(timestampHash, itemId);
                }
                return itemId;
            } catch (Exception e) {
                return position;
            }
        }
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        try {
            // equals is called on currentUserId, so a null sender simply yields received; an
            // exception while reading the snapshot does the same.
            return this.currentUserId.equals(super.mSnapshots.get(position).getChatSender()) ? VIEW_TYPE_SENT : VIEW_TYPE_RECEIVED;
        } catch (Exception e) {
            return VIEW_TYPE_RECEIVED;
        }
    }

    @Override
    public final void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Stored for onDataChanged and stopListening, which have no other route to the list.
        this.recyclerViewRef = new WeakReference(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
            // Rows are laid out from the bottom edge, so a short list sits against the bottom.
            linearLayoutManager.setStackFromEnd(true);
            // Prefetch is switched off through the manager's fields, then the owning view's
            // recycler recomputes its cache size, which takes the observed prefetch count into
            // account.
            if (linearLayoutManager.mItemPrefetchEnabled) {
                linearLayoutManager.mItemPrefetchEnabled = false;
                linearLayoutManager.mPrefetchMaxCountObserved = 0;
                RecyclerView ownerView = linearLayoutManager.mRecyclerView;
                if (ownerView != null) {
                    ownerView.mRecycler.updateViewCacheSize();
                }
            }

            // A fresh pool caps each view type at 15 spare holders; the loops drop any holders
            // above that from the end of the heap.
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            RecyclerView.RecycledViewPool.ScrapData receivedScrap = viewPool.getScrapDataForType(VIEW_TYPE_RECEIVED);
            receivedScrap.mMaxScrap = 15;
            ArrayList receivedHeap = receivedScrap.mScrapHeap;
            while (receivedHeap.size() > 15) {
                receivedHeap.remove(receivedHeap.size() - 1);
            }
            RecyclerView.RecycledViewPool.ScrapData sentScrap = viewPool.getScrapDataForType(VIEW_TYPE_SENT);
            sentScrap.mMaxScrap = 15;
            ArrayList sentHeap = sentScrap.mScrapHeap;
            while (sentHeap.size() > 15) {
                sentHeap.remove(sentHeap.size() - 1);
            }
            recyclerView.setRecycledViewPool(viewPool);
        }

        // Keeps up to 200 off-screen rows in the view cache, so scrolling back can reuse them
        // without a new bind.
        recyclerView.setItemViewCacheSize(200);
        recyclerView.setHasFixedSize(true); // Enable fixed size optimization
        recyclerView.setItemAnimator(null); // Disable animations
        recyclerView.setDrawingCacheEnabled(true); // Enable drawing cache

        // A new listener is added on every attach; onDetachedFromRecyclerView removes it along
        // with every other scroll listener.
        recyclerView.addOnScrollListener(new ChatScrollListener(this, 1));
    }

    @Override
    public final void onDetachedFromRecyclerView(@NotNull RecyclerView recyclerView) {
        // Clears the view's whole scroll listener list, not only the one added in
        // onAttachedToRecyclerView.
        ArrayList scrollListeners = recyclerView.mScrollListeners;
        if (scrollListeners != null) {
            scrollListeners.clear();
        }

        recyclerView.removeCallbacks(null);
        recyclerView.stopScroll();

        // Reset state
        attached.set(false);
        pendingPosition = -1;
        listening = false;

        // Clear layout manager
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().removeAllViews();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_SENT) {
            View view = inflater.inflate(R.layout.chat_message_sent, parent, false);
            CardView cardView = (CardView) findChildViewById(view, R.id.cvLinearLayoutFrieandSent);
            ImageView imgFriendSpecial = (ImageView) findChildViewById(view, R.id.imgFriendSpecialSent);
            ImageView imgViewFiledSent = (ImageView) findChildViewById(view, R.id.imgViewFiledSent);
            ImageView imgViewSeen = (ImageView) findChildViewById(view, R.id.imgViewSeen);
            TextView txtSeen = (TextView) findChildViewById(view, R.id.txtSeen);
            TextView txtUserTimeDate = (TextView) findChildViewById(view, R.id.txtUserTimeDateSent);
            View text1 = findChildViewById(view, R.id.text1);

            // A missing required child throws a NullPointerException naming its resource, so a
            // layout change fails here at inflation rather than at bind time.
            if (cardView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cvLinearLayoutFrieandSent)));
            if (imgFriendSpecial == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgFriendSpecialSent)));
            if (imgViewFiledSent == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgViewFiledSent)));
            if (imgViewSeen == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgViewSeen)));
            if (txtSeen == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtSeen)));
            if (txtUserTimeDate == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtUserTimeDateSent)));
            if (text1 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text1)));

            SentMessageBinding binding = new SentMessageBinding(
                    (ConstraintLayout) view,
                    imgFriendSpecial,
                    imgViewFiledSent,
                    imgViewSeen,
                    txtSeen,
                    txtUserTimeDate,
                    text1
            );
            return new SentMessageHolder(binding);
        } else { // VIEW_TYPE_RECEIVED
            // The received layout is searched with the same ids as the sent one, without the two
            // seen icons.
            View view = inflater.inflate(R.layout.chat_message_recieved, parent, false);
            CardView cardView = (CardView) findChildViewById(view, R.id.cvLinearLayoutFrieandSent);
            ImageView imgFriendSpecial = (ImageView) findChildViewById(view, R.id.imgFriendSpecialSent);
            TextView txtSeen = (TextView) findChildViewById(view, R.id.txtSeen);
            TextView txtUserTimeDate = (TextView) findChildViewById(view, R.id.txtUserTimeDateSent);
            View text1 = findChildViewById(view, R.id.text1);

            if (cardView == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cvLinearLayoutFrieandSent)));
            if (imgFriendSpecial == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgFriendSpecialSent)));
            if (txtSeen == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtSeen)));
            if (txtUserTimeDate == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtUserTimeDateSent)));
            if (text1 == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text1)));

            ReceivedMessageBinding binding = new ReceivedMessageBinding(
                    (ConstraintLayout) view,
                    imgFriendSpecial,
                    txtSeen,
                    txtUserTimeDate,
                    text1,
                    5
            );
            return new ReceivedMessageHolder(binding);
        }
    }

    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object object) {
        MessageClass item = (MessageClass) object;
        // Validate position and state
        if (!this.listening || position == RecyclerView.NO_POSITION || position >= this.getItemCount()) {
            holder.setIsRecyclable(true);
            return;
        }

        try {
            if (position < 0 || position >= this.getItemCount()) {
                return;
            }

            // The holder's binding position and its position in the owning list must both be valid
            // and agree with position, otherwise the holder is stale and the bind is dropped.
            int adapterPosition = holder.getBindingAdapterPosition();
            RecyclerView ownerView = holder.mOwnerRecyclerView;
            int layoutPosition;
            if (ownerView == null) {
                layoutPosition = RecyclerView.NO_POSITION;
            } else {
                layoutPosition = ownerView.getAdapterPositionInRecyclerView(holder);
            }
            int itemCount = this.getItemCount();

            if (layoutPosition == RecyclerView.NO_POSITION || position != adapterPosition || position >= itemCount || layoutPosition >= itemCount) {
                holder.setIsRecyclable(true);
                return;
            }

            // Process message data
            hasImage = !TextUtils.isEmpty(chatImageUrl = item.getChatImage());
            textContent = hasImage ? null : item.getChatMessage();
            // Only the exact string yes counts as seen.
            isSeen = "yes".equals(item.getChatSeenChat());

            // Bind to appropriate view holders
            if (item.getChatSender().equals(currentUserId)) {
                bindSentMessage((SentMessageHolder) holder, item);
            } else {
                // Received rows have no seen icons, so only the three shared view fields are set
                // before bindMessage.
                ReceivedMessageBinding binding = ((ReceivedMessageHolder) holder).binding;
                messageView = binding.messageText;
                imageView = binding.image;
                dateView = binding.dateText;

                bindMessage(item);
            }
        } catch (Exception e) {
            // Any failure, such as a holder that does not match the cast, ends the bind and marks
            // the holder recyclable.
            holder.setIsRecyclable(true);
        }
    }

    public final void bindSentMessage(SentMessageHolder holder, MessageClass item) {
        SentMessageBinding binding = holder.binding;
        // The view fields must be set before bindMessage, which reads them instead of taking the
        // holder.
        messageView = binding.messageText;
        imageView = binding.image;
        dateView = binding.dateText;
        seenImageView = binding.seenIcon;
        notSeenImageView = binding.unseenIcon;

        bindMessage(item);

        // Update seen status
        notSeenImageView.setVisibility(isSeen ? View.GONE : View.VISIBLE);
        seenImageView.setVisibility(isSeen ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public final void bindMessage(MessageClass item) {
        // Handle image or text message
        if (hasImage) {
            if (messageView.getVisibility() != View.GONE) {
                messageView.setVisibility(View.GONE);
            }
            if (imageView.getVisibility() != View.VISIBLE) {
                imageView.setVisibility(View.VISIBLE);
            }

            String imageUrl = chatImageUrl;
            ImageView targetImageView = imageView;

            if (imageUrl != null) {
                // The tag records which URL the view shows or is loading; a matching tag means
                // nothing needs to be done.
                if (!imageUrl.equals(targetImageView.getTag())) {
                    Bitmap cachedBitmap = bitmapCache.get(imageUrl);
                    // A recycled bitmap cannot be drawn, so it counts as a cache miss.
                    if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                        targetImageView.setImageBitmap(cachedBitmap);
                        targetImageView.setTag(imageUrl);
                    } else {
                        // Start at most one image load per IMAGE_UPDATE_DELAY
                        long currentTime = System.currentTimeMillis();
                        // A miss inside the 250 ms window waits for its turn, and starts then only
                        // if the view still shows this URL.
                        long wait = Math.max(0L, lastLoadTime + IMAGE_UPDATE_DELAY - currentTime);
                        // Example: a last start at 1000 and now 1100 gives wait 150 and a new
                        // start of 1250; another miss at 1120 then waits 380, until 1500.
                        lastLoadTime = currentTime + wait;
                        // Cancels whatever Glide request the view had, so an older load cannot
                        // land on this row.
                        glideRequests.clear(new com.bumptech.glide.k_2(targetImageView));
                        // The tag is set before the delay so the posted task can tell whether the
                        // row was rebound to another URL meanwhile.
                        targetImageView.setTag(imageUrl);

                        RequestBuilder request = glideRequests.load(imageUrl);
                        targetImageView.postDelayed(() -> {
                            if (imageUrl.equals(targetImageView.getTag())) request.into(new ImageLoadTarget(this, imageUrl, targetImageView), request);
                        }, wait);
                    }
                }
            }
        } else {
            if (messageView.getVisibility() != View.VISIBLE) {
                messageView.setVisibility(View.VISIBLE);
            }
            if (imageView.getVisibility() != View.GONE) {
                imageView.setVisibility(View.GONE);
            }
            if (textContent != null) messageView.setText(textContent);
        }

        // Handle date
        if (dateView == null) return;
        Timestamp timestamp = item.getChatDateSent();
        String formattedDate = "";

        // A null timestamp, or any failure while formatting, shows an empty date.
        if (timestamp != null)
            try {
                synchronized (this.calendar) {
                    // The calendar uses the default time zone.
                    this.calendar.setTimeInMillis(timestamp.getSeconds() * 1000L);

                    // The builder is shared across binds, so it is emptied first.
                    this.dateBuilder.setLength(0);

                    // Day
                    int day = this.calendar.get(Calendar.DAY_OF_MONTH);
                    // Only the day is padded: day 5 prints as 05, while MONTH 2 prints as 3 and a
                    // year ending in 07 prints as 7.
                    if (day < 10) this.dateBuilder.append('0');
                    this.dateBuilder.append(day)
                            .append('-')
                            .append(this.calendar.get(Calendar.MONTH) + 1)
                            .append('-')
                            .append(this.calendar.get(Calendar.YEAR) % 100)
                            .append(' ');

                    // 12-hour format
                    int hour = this.calendar.get(Calendar.HOUR);
                    // HOUR runs 0 to 11, so noon and midnight read 0 and are shown as 12.
                    if (hour == 0) hour = 12;
                    // Single-digit hours get a leading space, so hour 2 with minute 7 in the
                    // afternoon ends the text with two spaces, then 2:07 pm.
                    if (hour < 10) this.dateBuilder.append(' ');
                    this.dateBuilder.append(hour)
                            .append(':');

                    // Minutes
                    int minutes = this.calendar.get(Calendar.MINUTE);
                    if (minutes < 10) this.dateBuilder.append('0');
                    this.dateBuilder.append(minutes)
                            .append(' ');

                    // AM/PM
                    this.dateBuilder.append(this.calendar.get(Calendar.AM_PM) == Calendar.AM ? "am" : "pm");

                    formattedDate = this.dateBuilder.toString();
                }
            } catch (Exception e) {
                formattedDate = "";
            }
        dateView.setText(formattedDate);
    }

    @Override
    public final void onDataChanged() {
        // Changes are ignored unless listening and the list is still reachable through the weak
        // reference.
        if (this.listening) {
            RecyclerView recyclerView = this.recyclerViewRef.get();
            if (recyclerView != null) {
                // The task is posted, so it runs later on the view's thread instead of inside this
                // callback.
                recyclerView.post(new ScrollToNewestTask(8, this, recyclerView));
            }
        }
    }

    @Override
    public final void startListening() {
        // The guard keeps a second call from starting the query twice; listening becomes true only
        // after the superclass has started.
        if (!this.listening) {
            pendingPosition = -1;
            super.startListening();
            listening = true;
        }
    }

    @Override
    public final void stopListening() {
        if (!this.listening) {
            return;
        }

        // Cleared first so binds and data callbacks arriving during teardown are ignored.
        this.listening = false;
        RecyclerView recyclerView = this.recyclerViewRef.get();
        if (recyclerView != null) {
            // Clear RecyclerView
            recyclerView.stopScroll();
            ArrayList pendingAnimations = recyclerView.mScrollListeners;
            if (pendingAnimations != null) {
                pendingAnimations.clear();
            }
            recyclerView.removeCallbacks(null);

            // View teardown is skipped during a layout pass, where removing views is not allowed;
            // the caches below are cleared either way.
            if (!recyclerView.isComputingLayout()) {
                // Clear Glide requests
                if (this.imageView != null) {
                    // Only the image view from the most recent bind has its Glide request cleared.
                    this.glideRequests.clear(new com.bumptech.glide.k_2(this.imageView));
                }

                // Clear ViewPool and layout manager
                recyclerView.getRecycledViewPool().clear();
                if (recyclerView.getLayoutManager() != null) {
                    recyclerView.getLayoutManager().removeAllViews();
                }
            }
        }

        // Clear all cached data
        this.itemIdMap.clear();
        this.bitmapCache.evictAll();
        // Until onAttachedToRecyclerView runs again, onDataChanged and stopListening find no list.
        this.recyclerViewRef.clear();

        // Clear view references
        this.messageView = null;
        this.dateView = null;
        this.imageView = null;
        this.seenImageView = null;
        this.notSeenImageView = null;

        this.chatImageUrl = null;
        this.textContent = null;

        // Reset state
        this.pendingPosition = -1;
        this.attached.set(false);

        // The superclass stops the query last, after local state is reset.
        super.stopListening();
    }

}
