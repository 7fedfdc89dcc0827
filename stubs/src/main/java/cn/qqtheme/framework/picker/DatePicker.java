// Stand-in for AndroidPicker's DatePicker: year / month / day wheels within a range, reporting
// wheel moves and the confirmed date as strings ("2019", "01", "05").
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class DatePicker extends DateTimePicker {
    private OnYearMonthDayPickListener pickListener;
    private OnWheelListener wheelListener;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    public DatePicker(Activity activity) {
        super(activity, false);
    }

    public void setRangeStart(int y, int m, int d) {
        setDateRangeStart(y, m, d);
    }

    public void setRangeEnd(int y, int m, int d) {
        setDateRangeEnd(y, m, d);
    }

    public void setSelectedItem(int y, int m, int d) {
        year = y;
        month = m;
        day = d;
    }

    /** false: moving the year or month keeps the month and day where they can stay. */
    public void setResetWhileWheel(boolean reset) {
        resetWhileWheel = reset;
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return two(month);
    }

    public String getSelectedDay() {
        return two(day);
    }

    @Override
    void onYearWheeled(int index, String value) {
        if (wheelListener != null) {
            wheelListener.onYearWheeled(index, value);
        }
    }

    @Override
    void onMonthWheeled(int index, String value) {
        if (wheelListener != null) {
            wheelListener.onMonthWheeled(index, value);
        }
    }

    @Override
    void onDayWheeled(int index, String value) {
        if (wheelListener != null) {
            wheelListener.onDayWheeled(index, value);
        }
    }

    @Override
    protected void onSubmit() {
        if (pickListener != null) {
            pickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
