/*
 * Carries one loaded page of inbox messages to subscribers, with a total count and page numbers.
 * The poster fills it through setters, and readers check the success flag before they use the list
 * or the numbers.
 */
package weldadex.swiftninja.events;

import java.util.List;

import weldadex.swiftninja.models.Message;

/**
 * One page of inbox messages. Count and current page stay null on a failed load.
 */
public class MessagePaginationEvent {

    /**
     * Reads false until setIsSuccess(true) is called.
     */
    private boolean isSuccess;
    /**
     * Stays null unless setMessages is called, so check it before iterating.
     */
    private List<Message> messages;
    /**
     * Boxed, so unboxing either of these into an int while it is null throws NullPointerException.
     */
    private Integer count;
    private Integer currentPage;
    private Integer passedPage;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setPassedPage(Integer passedPage) {
        this.passedPage = passedPage;
    }
}
