package weldadex.swiftninja.interactors.impl;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.response.MessagesResponse;
import weldadex.swiftninja.api.model.response.UnreadMessageCountResponse;
import weldadex.swiftninja.events.MessagePaginationEvent;
import weldadex.swiftninja.events.MessageReadEvent;
import weldadex.swiftninja.interactors.interfaces.IBaseActivityInteractor;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.Message;
import weldadex.swiftninja.models.MessageDao;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.presenters.impl.BaseActivityPresenterImpl;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.rest.api.ApiClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.MessageUtil;
import weldadex.swiftninja.wrappers.Log;

import org.greenrobot.greendao.database.Database;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Local and remote message access for the base activity. It is also the ApiClient listener for
 * loadMessages, so onResponse and onFailure below handle message pages.
 */
public class BaseActivityInteractorImpl implements IBaseActivityInteractor, ApiClient.OnApiResponseListener {

    static final String LOG_TAG = BaseActivityInteractorImpl.class.getSimpleName();
    private BaseActivityPresenterImpl mPresenter;

    @Inject
    RxBus bus;

    @Inject
    RestClient mRestClient;

    @Inject
    ISharedPreferencesRepository sharedPreferencesRepository;

    @Inject
    AppExecutors mAppExecutors;

    @Inject
    ApiClient mApiClient;

    public BaseActivityInteractorImpl(BaseActivityPresenterImpl presenterImpl) {
        // The @Inject fields are null until this call runs, so it must come before any use of
        // them.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
                .inject(this);
        mPresenter = presenterImpl;
    }

    @Override
    public void updateReadReceipt(Message message) {
        // Each call opens a fresh session. All of the message's current fields are written to its
        // row, and the event is posted only after that write returns.
        DaoSession DaoSession = NVDriverApplication.getDaoMaster().newSession();
        DaoSession.getMessageDao().update(message);
        MessageReadEvent mMessageReadEvent = new MessageReadEvent();
        mMessageReadEvent.setIsSuccess(true);
        mMessageReadEvent.setMessage(message);
        bus.post(mMessageReadEvent);
    }

    @Override
    public void getUnreadMessageCount() {
        // Skipped when logged out, which also ends the retry chain in onFailure.
        if (!sharedPreferencesRepository.isLoggedIn()) {
            return;
        }

        mAppExecutors.networkIO().execute(() -> {

            long driverId = sharedPreferencesRepository.getDriverId();
            Call<UnreadMessageCountResponse> call = mRestClient.getApiService()
                    .getUnreadMessageCount(String.valueOf(driverId));
            // The counter rises before each send, retries included, and onFailure checks it
            // against its maximum.
            MessageUtil.incrementUnreadMessageRequestCount(sharedPreferencesRepository);

            call.enqueue(new Callback<UnreadMessageCountResponse>() {
                @Override
                public void onResponse(Call<UnreadMessageCountResponse> call,
                        Response<UnreadMessageCountResponse> response) {

                    // A non-200 response or an empty body is dropped with no retry and leaves the
                    // stored count unchanged.
                    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        long unreadMessageCount = response.body().data.getUnreadCount();
                        long initialUnreadMessageCount =
                                sharedPreferencesRepository.getUnreadMessageCount();
                        // Change against the last stored count: stored 3 and server 8 gives 5.
                        // Zero or negative means nothing is fetched.
                        int unreadMessageCountChange =
                                (int) (unreadMessageCount - initialUnreadMessageCount);

                        Log.d(LOG_TAG, "got unread msg count " + unreadMessageCount
                                + " change in unread count: " + unreadMessageCountChange);
                        // Stored before the fetch below, so the next call compares against this
                        // value even if that fetch fails.
                        sharedPreferencesRepository.setUnreadMessageCount(unreadMessageCount);

                        if (unreadMessageCountChange > 0) {
                            // At most 10 messages are requested: a change of 25 asks for page 1
                            // with count 10.
                            int messageCountToSync = Math.min(unreadMessageCountChange, 10);
                            Log.d(LOG_TAG, "initial unread: " + initialUnreadMessageCount
                                    + " current unread: " + unreadMessageCount);
                            Log.d(LOG_TAG, "getting " + messageCountToSync
                                    + " messages after device is online");
                            mAppExecutors.networkIO()
                                    .execute(() -> requestMessages(1, messageCountToSync));
                        }
                    }
                }

                @Override
                public void onFailure(Call<UnreadMessageCountResponse> call,
                        Throwable t) {
                    Log.e(LOG_TAG, t.getMessage());
                    // Only transport failures reach here. The call retries until the stored
                    // request count hits its maximum, then resets it to 0 so a later call starts a
                    // fresh round.
                    if (MessageUtil.isMaxUnreadMessageRequestCount(sharedPreferencesRepository)) {
                        Log.e(LOG_TAG, "failed to get unread msg count, max retry count reached.");
                        sharedPreferencesRepository.setUnreadMessageRequestCount(0);
                    } else {
                        Log.e(LOG_TAG, "failed to get unread msg count, retrying... ");
                        getUnreadMessageCount();
                    }
                }
            });
        });
    }

    @Override
    public List<Message> getMessages() {
        // Messages that are not soft-deleted, newest first.
        List<Message> messageList = NVDriverApplication.getDaoMaster()
                .newSession()
                .getMessageDao()
                .queryBuilder()
                .where(MessageDao.Properties.DeletedTime.isNull())
                .orderDesc(MessageDao.Properties.SentTime)
                .list();

        return messageList;
    }

    @Override
    public List<Message> getTopNUnreadMessages(int messageCountToDisplay) {
        // Unread messages that are not soft-deleted, newest first, capped at
        // messageCountToDisplay.
        List<Message> messageList = NVDriverApplication.getDaoMaster()
                .newSession()
                .getMessageDao()
                .queryBuilder()
                .where(MessageDao.Properties.DeletedTime.isNull(),
                        MessageDao.Properties.ReadTime.isNull())
                .orderDesc(MessageDao.Properties.SentTime)
                .limit(messageCountToDisplay)
                .list();

        return messageList;
    }

    @Override
    public void onMessageDelete(Message message) {
        final MessageDao messageDao =
                NVDriverApplication.getDaoMaster().newSession().getMessageDao();
        // The local row is deleted before the server call. If that call throws IOException, the
        // exception is only printed and the local delete stays.
        mAppExecutors.networkIO().execute(() -> {
            Map<String, String> body = new HashMap<>();
            body.put("deletedTime", DateTimeUtil.getCurrentDateTimeForMessage());
            Call<Void> call =
                    mRestClient.getApiOAuthService().deleteMessage(String.valueOf(message.getId()),
                            body);
            try {
                messageDao.delete(message);
                call.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void requestMessages(int page, int count) {
        if (!sharedPreferencesRepository.isLoggedIn()) {
            return;
        }

        mAppExecutors.networkIO().execute(() -> {
            mApiClient.loadMessages(String.valueOf(page), this, String.valueOf(count));
        });
    }

    @Override
    public <T, V> void onResponse(Response<T> response, V... data) {
        // Runs on the disk executor. The inserts and the success event share one transaction; an
        // exception before setTransactionSuccessful rolls the inserts back and posts a failure
        // event.
        mAppExecutors.diskIO().execute(() -> {
            DaoSession daoSession = NVDriverApplication.getDaoMaster().newSession();
            MessageDao messageDao = daoSession.getMessageDao();
            Database database = daoSession.getDatabase();
            List<Message> notificationMessages = new ArrayList<>();
            MessagePaginationEvent mMessagesEvent = new MessagePaginationEvent();
            if (response.code() == HttpURLConnection.HTTP_OK) {
                try {
                    database.beginTransaction();
                    MessagesResponse mMessagesResponse = (MessagesResponse) response.body();
                    MessagesResponse.Data data1 = mMessagesResponse.getData();
                    List<Message> messages = data1.getMessages();
                    for (int i = 0; i < messages.size(); i++) {
                        // Null entries are skipped. Messages already stored under the same id are
                        // neither replaced nor reported, so the event lists only new ones.
                        if (messages.get(i) != null) {
                            Message mMessage = messageDao.queryBuilder()
                                    .where(MessageDao.Properties.Id.eq(messages.get(i).getId()))
                                    .unique();
                            if (mMessage == null) {
                                notificationMessages.add(messages.get(i));
                                messageDao.insertOrReplace(messages.get(i));

                                // Only new unread messages on page 1 raise the unread-to-display
                                // counter.
                                if (messages.get(i).getReadTime() == null
                                        && data1.getPage() == 1) {
                                    Log.d(LOG_TAG, "incrementing unread fcm messages to: "
                                            + (sharedPreferencesRepository.getUnreadMessagesToDisplay()
                                                    + 1));
                                    sharedPreferencesRepository.incrementUnreadMessagesToDisplay();
                                }
                            }
                        }
                    }

                    mMessagesEvent.setIsSuccess(true);
                    mMessagesEvent.setMessages(notificationMessages);
                    mMessagesEvent.setCount(data1.getCount());
                    mMessagesEvent.setCurrentPage(data1.getPage());
                    // data[0] must be a numeric String. Otherwise the cast or parse throws and the
                    // whole response is handled as a failure.
                    mMessagesEvent.setPassedPage(Integer.valueOf((String) data[0]));
                    bus.post(mMessagesEvent);
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    onFailure(e);
                } finally {
                    database.endTransaction();
                }
            } else {
                onFailure(null);
            }
        });
    }

    @Override
    public void onFailure(Throwable t) {
        // A failure event carries an empty list, never null, and leaves count and pages unset.
        MessagePaginationEvent mMessagesEvent = new MessagePaginationEvent();
        mMessagesEvent.setIsSuccess(false);
        mMessagesEvent.setMessages(new ArrayList<>());
        bus.post(mMessagesEvent);
    }

    @Override
    public void softDeleteMessage(Message message) {
        MessageDao messageDao =
                NVDriverApplication.getDaoMaster().newSession().getMessageDao();
        // The row is kept with a deleted time, so getMessages and getTopNUnreadMessages skip it
        // until undoSoftDeletion clears the time.
        message.setDeletedTime(DateTimeUtil.getCurrentTimeMillis());
        messageDao.updateInTx(message);
    }

    @Override
    public void undoSoftDeletion(Message message) {
        MessageDao messageDao =
                NVDriverApplication.getDaoMaster().newSession().getMessageDao();
        message.setDeletedTime(null);
        messageDao.updateInTx(message);
    }
}
