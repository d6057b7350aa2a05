package calllog;

/** A tap on a row of the TRAI call list. */
public interface CallLogItemListener {

    void onItemClick(CallLogModel callLog);
}
