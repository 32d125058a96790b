/*
 * Robolectric tests of the user cards in MainActivity. Each test loads users into the store,
 * builds the activity and reads the card bindings. Together they fix the display rules: the first
 * word of the trimmed name or N/A, M or F from the gender with F as the default, and a picture
 * only when show_profile is exactly "yes".
 */
package com.chat.hongkongdating.Users;

import static com.chat.hongkongdating.TestData.settle;
import static com.chat.hongkongdating.TestData.store;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.hongkongdating.MainActivity;
import com.chat.hongkongdating.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import databinding.UsersItemBinding;

@RunWith(RobolectricTestRunner.class)
public class UsersFragmentTest {
    private static RecyclerView cards(String json) {
        store(json);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return (RecyclerView) ((UsersFragment) activity.getFragmentManager().findFragmentById(R.id.users)).getView();
    }

    private static UsersItemBinding card(RecyclerView cards, int i) {
        return ((UsersViewHolder) cards.getChildViewHolder(cards.getChildAt(i))).binding;
    }

    @Test
    public void cardsShowFirstNamesGendersAndPictures() {
        // show_profile "yes" with an image is the only case in these tests where the picture
        // shows.
        RecyclerView cards = cards("{'users/a': {user_name: 'Ann Lee', user_gender: 'Female', show_profile: 'yes',"
                + " user_image: 'file:stubs/images/ann.png'}}");
        assertEquals(1, cards.getChildCount());
        UsersItemBinding card = card(cards, 0);
        // Only the first word of the name is shown.
        assertEquals("Ann", card.nameView.getText().toString());
        assertEquals("F", card.genderView.getText().toString());
        assertEquals(View.VISIBLE, card.imageView.getVisibility());
        assertNotNull(card.imageView.getDrawable());
    }

    @Test
    public void nameGenderAndPictureRules() {
        // Ben has "Yes" with a capital Y and an image, yet his picture stays hidden, so only
        // lowercase "yes" shows one.
        RecyclerView cards = cards("{'users/a': {user_name: '  Ben  Wong ', user_gender: 'MALE', show_profile: 'Yes',"
                + " user_image: 'file:stubs/images/ben.png'}, 'users/b': {user_name: '  ', user_gender: 'male'},"
                + " 'users/c': {show_profile: 'no'}}");
        // Blank and missing names both show N/A. "MALE" and "male" both give M, and a missing
        // gender gives F.
        String[][] shown = {{"Ben", "M"}, {"N/A", "M"}, {"N/A", "F"}};
        for (int i = 0; i < shown.length; i++) {
            UsersItemBinding card = card(cards, i);
            assertEquals(shown[i][0], card.nameView.getText().toString());
            assertEquals(shown[i][1], card.genderView.getText().toString());
            // Hidden pictures carry no drawable either.
            assertEquals(View.GONE, card.imageView.getVisibility());
            assertNull(card.imageView.getDrawable());
        }
    }
}
