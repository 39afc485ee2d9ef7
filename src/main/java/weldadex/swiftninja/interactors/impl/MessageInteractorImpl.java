/*
 * Marks a message as read locally, reports the read time to the server, then tells listeners
 * through the RxBus. The constructor injects the client, bus and executors. updateReadTime does
 * all its work on the network executor, so the caller returns before the database write or the
 * HTTP call happens.
 */
package weldadex.swiftninja.interactors.impl;

import java.io.IOException;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.request.MessageReceiptRequest;
import weldadex.swiftninja.events.MessageReadEvent;
import weldadex.swiftninja.interactors.interfaces.IMessageInteractor;
import weldadex.swiftninja.models.Message;
import weldadex.swiftninja.models.MessageDao;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.RestClient;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.AppExecutors;
import weldadex.swiftninja.utils.DateTimeUtil;

import retrofit2.Call;

public class MessageInteractorImpl implements IMessageInteractor {
    @Inject
    RestClient mRestClient;
    @Inject
    RxBus bus;
    @Inject
    AppExecutors mAppExecutors;
    @Inject
    ISharedPreferencesRepository mSharedPreferencesRepository;

    public MessageInteractorImpl() {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    @Override
    public void updateReadTime(Message message) {
        // The local row is updated with the current time first, so the message counts as read on
        // the device even when the receipt request fails.
        mAppExecutors.networkIO().execute(() -> {
            MessageDao messageDao = NVDriverApplication.getDaoMaster().newSession().getMessageDao();
            Long readTime = DateTimeUtil.getCurrentTimeMillis();
            message.setReadTime(readTime);
            messageDao.update(message);

            MessageReadEvent messageReadEvent = new MessageReadEvent();
            messageReadEvent.setMessage(message);

            MessageReceiptRequest messageReceiptRequest = new MessageReceiptRequest();
            messageReceiptRequest.setReadTime(readTime);
            // The read time stored locally is the one sent, keyed by the message id as a string,
            // and the call runs synchronously on this background thread.
            Call<Void> call = mRestClient.getApiOAuthService().updateMessageReceipt(String.valueOf(message.getId()), messageReceiptRequest);
            try {
                // isSuccess is true only when the call completes with a successful HTTP status.
                messageReadEvent.setIsSuccess(call.execute().isSuccessful());
            } catch (IOException e) {
                e.printStackTrace();
                messageReadEvent.setIsSuccess(false);
            } finally {
                // Posting in finally gives listeners one MessageReadEvent for every attempt, with
                // isSuccess false after an I/O error.
                bus.post(messageReadEvent);
            }
        });
    }
}
