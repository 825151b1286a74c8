package com.rensafen.bidder.model.base;

/**
 * Fields every server reply may carry: the sign-in token, the IM messenger of the service desk
 * and the paging of list replies.
 */
public class BaseModel {
    private String authToken;
    private String servMessenger;
    private int page;
    private int totalPages;
    private int items;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getServMessenger() {
        return servMessenger;
    }

    public void setServMessenger(String servMessenger) {
        this.servMessenger = servMessenger;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getItems() {
        return items;
    }

    public void setItems(int items) {
        this.items = items;
    }
}
