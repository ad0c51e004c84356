/*
 * A debouncing click listener that passes each accepted click to FragmentCalendar.onViewClicked
 * with the clicked view. DebouncingOnClickListener turns clicks off after one is handled and turns
 * them back on in a posted step, so a burst of taps reaches doClick once.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.fragments.FragmentCalendar;
import com.jy.account.ui.fragments.FragmentCalendar_ViewBinding;

public class CalendarActionClickListener extends DebouncingOnClickListener {
        public final FragmentCalendar_ViewBinding binding;
        public final FragmentCalendar calendar;
        public CalendarActionClickListener(final FragmentCalendar_ViewBinding binding, final FragmentCalendar calendar) {
            this.binding = binding;
            this.calendar = calendar;
        }

        @Override
        public void doClick(View view) {
            this.calendar.onViewClicked(view);
        }
}
