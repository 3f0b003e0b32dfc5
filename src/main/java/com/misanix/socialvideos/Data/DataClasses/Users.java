/*
 * Maps one DynamoDB item of the Users table to a bean. DynamoDBMapper reads and writes each
 * getter/setter pair as an attribute named after the property, so user_email and image keep those
 * names and userId is the hash key.
 */
package com.misanix.socialvideos.Data.DataClasses;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBHashKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBTable;

/**
 * Mapped to the DynamoDB Users table. Sign-in finds a user by user_email.
 */
@DynamoDBTable(tableName = "instavideos-mobilehub-1325786074-Users")

public class Users {
    private String userId;

    private String user_email;

    private String image;

    /**
     * The key annotation goes on the getter, where the mapper reads it.
     */
    @DynamoDBHashKey(attributeName = "userId")
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
