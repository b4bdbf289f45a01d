package app.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.s_2;
import com.google.android.gms.internal.firebase_auth_api.u_2;
import com.google.android.gms.internal.firebase_auth_api.v_2;
import com.google.firebase.perf.metrics.Trace;

import a3.ActionRequest;
import a3.ActionResult;
import a3.ActionState;
import a3.ActionToken;
import b5.ParcelHolder;
import c2.StatusInfo;
import d2.ProviderData;
import d2.ProviderInfo;
import callbacks.FallbackParcelable;
import k0.ParcelReader;
import app.model.ClaimsInfo;
import app.model.CredentialInfo;
import app.model.PhoneInfo;
import app.model.ProfileInfo;
import app.model.ProviderResult;
import app.model.RefreshInfo;
import app.model.SessionInfo;
import app.model.TextParcel;
import app.model.TokenInfo;
import app.model.UserProfile;
import app.topic.AuthRequest;
import app.topic.EmailInfo;
import app.topic.IdPair;
import app.topic.NameInfo;
import app.topic.ProfileDetails;
import app.topic.SignInRequest;
import app.topic.TopicSections;
import app.topic.UserInfo;
import t0.ParcelWriter;
import t4.BundleHolder;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several classes; {@link #type} selects the class that is read or allocated.
 */
public final class ParcelCreator
implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int n) {
        this.type = n;
    }

    public static void writeArticleDetails(ArticleDetailsFragment details, Parcel parcel, int flags) {
        // 20293 is the id written into the object header
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeStringField(parcel, 2, details.name);
        ParcelWriter.writeParcelableField(parcel, 3, details.blob, flags);
        ParcelWriter.writeStringField(parcel, 4, details.origin);
        ParcelWriter.writeLongField(parcel, 5, details.time);
        ParcelWriter.finishHeader(parcel, start);
    }

    public static void writeMetric(Metric metric, Parcel parcel) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeIntField(parcel, 1, metric.version);
        ParcelWriter.writeStringField(parcel, 2, metric.name);
        ParcelWriter.writeLongField(parcel, 3, metric.time);
        ParcelWriter.writeLongFieldObject(parcel, 4, metric.longValue);
        ParcelWriter.writeStringField(parcel, 6, metric.stringValue);
        ParcelWriter.writeStringField(parcel, 7, metric.origin);
        Double doubleValue = metric.doubleValue;
        if (doubleValue != null) {
            // field header: id 8 in the low half, payload size 8 in the high half
            parcel.writeInt(524296);
            parcel.writeDouble(doubleValue);
        }
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.type;
        switch (kind) {
            default: {
                return new FallbackParcelable(parcel);
            }
            case 27: {
                switch (kind) {
                    default: {
                        return new Trace(parcel, true);
                    }
                    case 27: 
                }
                return new Trace(parcel, false);
            }
            case 26: {
                return new ParcelHolder(parcel);
            }
            case 25: {
                Bundle bundle = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    bundle = ParcelReader.readBundleField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new BundleHolder(bundle);
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new SessionInfo(field1);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        ParcelReader.skipField(parcel, header);
                                        continue;
                                    }
                                    field5 = ParcelReader.readBooleanField(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.readStringField(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readStringField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new CredentialInfo(field1, field2, field3, field4, field5);
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                v_2 authInfo = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        if (c != '\u0006') {
                                            if (c != '\u0007') {
                                                ParcelReader.skipField(parcel, header);
                                                continue;
                                            }
                                            field7 = ParcelReader.readStringField(parcel, header);
                                            continue;
                                        }
                                        field6 = ParcelReader.readStringField(parcel, header);
                                        continue;
                                    }
                                    field5 = ParcelReader.readStringField(parcel, header);
                                    continue;
                                }
                                authInfo = (v_2) ParcelReader.readParcelableField(parcel, header, v_2.CREATOR);
                                continue;
                            }
                            field3 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readStringField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new UserProfile(field1, field2, field3, authInfo, field5, field6, field7);
            }
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readStringField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new RefreshInfo(field1, field2);
            }
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                long field3 = 0L;
                String field1 = null;
                String field2 = null;
                u_2 authToken = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipField(parcel, header);
                                    continue;
                                }
                                authToken = (u_2) ParcelReader.readParcelableField(parcel, header, u_2.CREATOR);
                                continue;
                            }
                            field3 = ParcelReader.readLongField(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readStringField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new TokenInfo(field1, field2, field3, authToken);
            }
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ClaimsInfo(field1);
            }
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                long field3 = 0L;
                String field1 = null;
                String field2 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipField(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.readStringField(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readLongField(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readStringField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new PhoneInfo(field3, field1, field2, field4);
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field4 = null;
                String field6 = null;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0004') {
                                if (c != '\u0005') {
                                    if (c != '\u0006') {
                                        ParcelReader.skipField(parcel, header);
                                        continue;
                                    }
                                    field6 = ParcelReader.readStringField(parcel, header);
                                    continue;
                                }
                                field5 = ParcelReader.readBooleanField(parcel, header);
                                continue;
                            }
                            field4 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readStringField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ProfileInfo(field1, field2, field4, field6, field5);
            }
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readStringField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ProviderResult(field1, field2);
            }
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new TextParcel(field1);
            }
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                s_2 authData = null;
                NameInfo nameInfo = null;
                String field3 = null;
                String field4 = null;
                ArrayList<NameInfo> nameInfos = null;
                ArrayList<String> strings = null;
                String field7 = null;
                Boolean field8 = null;
                IdPair idPair = null;
                UserProfile userProfile = null;
                TopicSections topicSections = null;
                boolean field10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        if (c != '\u0006') {
                                            if (c != '\u0007') {
                                                if (c != '\b') {
                                                    if (c != '\t') {
                                                        if (c != '\n') {
                                                            if (c != '\u000b') {
                                                                if (c != '\f') {
                                                                    ParcelReader.skipField(parcel, header);
                                                                    continue;
                                                                }
                                                                topicSections = (TopicSections) ParcelReader.readParcelableField(parcel, header, TopicSections.CREATOR);
                                                                continue;
                                                            }
                                                            userProfile = (UserProfile) ParcelReader.readParcelableField(parcel, header, UserProfile.CREATOR);
                                                            continue;
                                                        }
                                                        field10 = ParcelReader.readBooleanField(parcel, header);
                                                        continue;
                                                    }
                                                    idPair = (IdPair) ParcelReader.readParcelableField(parcel, header, IdPair.CREATOR);
                                                    continue;
                                                }
                                                int size = ParcelReader.readSize(parcel, header);
                                                if (size == 0) {
                                                    field8 = null;
                                                    continue;
                                                }
                                                ParcelReader.enforceSize(parcel, size, 4);
                                                field8 = parcel.readInt() != 0;
                                                continue;
                                            }
                                            field7 = ParcelReader.readStringField(parcel, header);
                                            continue;
                                        }
                                        strings = ParcelReader.readStringListField(parcel, header);
                                        continue;
                                    }
                                    nameInfos = ParcelReader.readTypedListField(parcel, header, NameInfo.CREATOR);
                                    continue;
                                }
                                field4 = ParcelReader.readStringField(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        nameInfo = (NameInfo) ParcelReader.readParcelableField(parcel, header, NameInfo.CREATOR);
                        continue;
                    }
                    authData = (s_2) ParcelReader.readParcelableField(parcel, header, s_2.CREATOR);
                }
                ParcelReader.finishHeader(parcel, end);
                return new UserInfo(authData, nameInfo, field3, field4, nameInfos, strings, field7, field8, idPair, field10, userProfile, topicSections);
            }
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field8 = null;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        if (c != '\u0006') {
                                            if (c != '\u0007') {
                                                if (c != '\b') {
                                                    ParcelReader.skipField(parcel, header);
                                                    continue;
                                                }
                                                field8 = ParcelReader.readStringField(parcel, header);
                                                continue;
                                            }
                                            field7 = ParcelReader.readBooleanField(parcel, header);
                                            continue;
                                        }
                                        field6 = ParcelReader.readStringField(parcel, header);
                                        continue;
                                    }
                                    field5 = ParcelReader.readStringField(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.readStringField(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readStringField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                // fields 3 and 5 are passed in swapped order
                return new NameInfo(field1, field2, field5, field4, field3, field6, field7, field8);
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                EmailInfo emailInfo = null;
                UserProfile userProfile = null;
                UserInfo userInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                ParcelReader.skipField(parcel, header);
                                continue;
                            }
                            userProfile = (UserProfile) ParcelReader.readParcelableField(parcel, header, UserProfile.CREATOR);
                            continue;
                        }
                        emailInfo = (EmailInfo) ParcelReader.readParcelableField(parcel, header, EmailInfo.CREATOR);
                        continue;
                    }
                    userInfo = (UserInfo) ParcelReader.readParcelableField(parcel, header, UserInfo.CREATOR);
                }
                ParcelReader.finishHeader(parcel, end);
                return new AuthRequest(userInfo, emailInfo, userProfile);
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                ParcelReader.skipField(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readBooleanField(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readStringField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new EmailInfo(field1, field2, field3);
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList<PhoneInfo> phoneInfos = null;
                ArrayList<TokenInfo> tokenInfos = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        tokenInfos = ParcelReader.readTypedListField(parcel, header, TokenInfo.CREATOR);
                        continue;
                    }
                    phoneInfos = ParcelReader.readTypedListField(parcel, header, PhoneInfo.CREATOR);
                }
                ParcelReader.finishHeader(parcel, end);
                return new TopicSections(phoneInfos, tokenInfos);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                ArrayList<PhoneInfo> phoneInfos = null;
                ArrayList<TokenInfo> tokenInfos = null;
                UserInfo userInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        ParcelReader.skipField(parcel, header);
                                        continue;
                                    }
                                    userInfo = (UserInfo) ParcelReader.readParcelableField(parcel, header, UserInfo.CREATOR);
                                    continue;
                                }
                                tokenInfos = ParcelReader.readTypedListField(parcel, header, TokenInfo.CREATOR);
                                continue;
                            }
                            phoneInfos = ParcelReader.readTypedListField(parcel, header, PhoneInfo.CREATOR);
                            continue;
                        }
                        field2 = ParcelReader.readStringField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ProfileDetails(field1, field2, phoneInfos, tokenInfos, userInfo);
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList<PhoneInfo> phoneInfos = null;
                ProfileDetails profileDetails = null;
                String field3 = null;
                UserProfile userProfile = null;
                UserInfo userInfo = null;
                ArrayList<TokenInfo> tokenInfos = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        if (c != '\u0006') {
                                            ParcelReader.skipField(parcel, header);
                                            continue;
                                        }
                                        tokenInfos = ParcelReader.readTypedListField(parcel, header, TokenInfo.CREATOR);
                                        continue;
                                    }
                                    userInfo = (UserInfo) ParcelReader.readParcelableField(parcel, header, UserInfo.CREATOR);
                                    continue;
                                }
                                userProfile = (UserProfile) ParcelReader.readParcelableField(parcel, header, UserProfile.CREATOR);
                                continue;
                            }
                            field3 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        profileDetails = (ProfileDetails) ParcelReader.readParcelableField(parcel, header, ProfileDetails.CREATOR);
                        continue;
                    }
                    phoneInfos = ParcelReader.readTypedListField(parcel, header, PhoneInfo.CREATOR);
                }
                ParcelReader.finishHeader(parcel, end);
                return new SignInRequest(phoneInfos, profileDetails, field3, userProfile, userInfo, tokenInfos);
            }
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                long field1 = 0L;
                long field2 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readLongField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readLongField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new IdPair(field1, field2);
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                StatusInfo statusInfo = null;
                ProviderInfo providerInfo = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                ParcelReader.skipField(parcel, header);
                                continue;
                            }
                            providerInfo = (ProviderInfo) ParcelReader.readParcelableField(parcel, header, ProviderInfo.CREATOR);
                            continue;
                        }
                        statusInfo = (StatusInfo) ParcelReader.readParcelableField(parcel, header, StatusInfo.CREATOR);
                        continue;
                    }
                    field1 = ParcelReader.readIntField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ActionState(field1, statusInfo, providerInfo);
            }
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                ProviderData providerData = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        providerData = (ProviderData) ParcelReader.readParcelableField(parcel, header, ProviderData.CREATOR);
                        continue;
                    }
                    field1 = ParcelReader.readIntField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ActionResult(field1, providerData);
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                ArrayList<String> strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readStringField(parcel, header);
                        continue;
                    }
                    strings = ParcelReader.readStringListField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ActionToken(field2, strings);
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                Intent intent = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                ParcelReader.skipField(parcel, header);
                                continue;
                            }
                            intent = (Intent) ParcelReader.readParcelableField(parcel, header, Intent.CREATOR);
                            continue;
                        }
                        field2 = ParcelReader.readIntField(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readIntField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new ActionRequest(field1, field2, intent);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                String field25 = "";
                String field26 = "";
                long field6 = 0L;
                long field7 = 0L;
                long field13 = 0L;
                long field14 = 0L;
                long field22 = 0L;
                long field29 = 0L;
                boolean field10 = false;
                int field15 = 0;
                boolean field18 = false;
                boolean field28 = false;
                boolean field9 = true;
                boolean field16 = true;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                Boolean field21 = null;
                ArrayList<String> field23 = null;
                String field24 = null;
                String field27 = null;
                long field11 = -2147483648L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case '\u001d': {
                            field29 = ParcelReader.readLongField(parcel, header);
                            continue;
                        }
                        case '\u001c': {
                            field28 = ParcelReader.readBooleanField(parcel, header);
                            continue;
                        }
                        case '\u001b': {
                            field27 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        case '\u001a': {
                            field26 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        case '\u0019': {
                            field25 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        case '\u0018': {
                            field24 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        case '\u0017': {
                            field23 = ParcelReader.readStringListField(parcel, header);
                            continue;
                        }
                        case '\u0016': {
                            field22 = ParcelReader.readLongField(parcel, header);
                            continue;
                        }
                        case '\u0015': {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                field21 = null;
                                continue;
                            }
                            ParcelReader.enforceSize(parcel, size, 4);
                            field21 = parcel.readInt() != 0;
                            continue;
                        }
                        case '\u0013': {
                            field19 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        case '\u0012': {
                            field18 = ParcelReader.readBooleanField(parcel, header);
                            continue;
                        }
                        case '\u0010': {
                            field16 = ParcelReader.readBooleanField(parcel, header);
                            continue;
                        }
                        case '\u000f': {
                            field15 = ParcelReader.readIntField(parcel, header);
                            continue;
                        }
                        case '\u000e': {
                            field14 = ParcelReader.readLongField(parcel, header);
                            continue;
                        }
                        case '\r': {
                            field13 = ParcelReader.readLongField(parcel, header);
                            continue;
                        }
                        case '\f': {
                            field12 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        case '\u000b': {
                            field11 = ParcelReader.readLongField(parcel, header);
                            continue;
                        }
                        case '\n': {
                            field10 = ParcelReader.readBooleanField(parcel, header);
                            continue;
                        }
                        case '\t': {
                            field9 = ParcelReader.readBooleanField(parcel, header);
                            continue;
                        }
                        case '\b': {
                            field8 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        case '\u0007': {
                            field7 = ParcelReader.readLongField(parcel, header);
                            continue;
                        }
                        case '\u0006': {
                            field6 = ParcelReader.readLongField(parcel, header);
                            continue;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        case '\u0004': {
                            field4 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        case '\u0002': 
                    }
                    field2 = ParcelReader.readStringField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new Config(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29);
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                long field3 = 0L;
                int field1 = 0;
                String field2 = null;
                Long field4 = null;
                Float field5 = null;
                String field6 = null;
                String field7 = null;
                Double field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case '\b': {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                field8 = null;
                                continue;
                            }
                            ParcelReader.enforceSize(parcel, size, 8);
                            field8 = parcel.readDouble();
                            continue;
                        }
                        case '\u0007': {
                            field7 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        case '\u0006': {
                            field6 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        case '\u0005': {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                field5 = null;
                                continue;
                            }
                            ParcelReader.enforceSize(parcel, size, 4);
                            field5 = Float.valueOf(parcel.readFloat());
                            continue;
                        }
                        case '\u0004': {
                            field4 = ParcelReader.readLongFieldObject(parcel, header);
                            continue;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.readLongField(parcel, header);
                            continue;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readStringField(parcel, header);
                            continue;
                        }
                        case '\u0001': 
                    }
                    field1 = ParcelReader.readIntField(parcel, header);
                }
                ParcelReader.finishHeader(parcel, end);
                return new Metric(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 0: 
        }
        int end = ParcelReader.readHeader(parcel);
        long field5 = 0L;
        String field2 = null;
        Blob blob = null;
        String field4 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char)header;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0004') {
                        if (c != '\u0005') {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        field5 = ParcelReader.readLongField(parcel, header);
                        continue;
                    }
                    field4 = ParcelReader.readStringField(parcel, header);
                    continue;
                }
                blob = (Blob) ParcelReader.readParcelableField(parcel, header, Blob.CREATOR);
                continue;
            }
            field2 = ParcelReader.readStringField(parcel, header);
        }
        ParcelReader.finishHeader(parcel, end);
        return new ArticleDetailsFragment(field2, blob, field4, field5);
    }

    @Override
    public final Object[] newArray(int size) {
        int kind = this.type;
        switch (kind) {
            default: {
                return new FallbackParcelable[size];
            }
            case 27: {
                switch (kind) {
                    default: {
                        return new Trace[size];
                    }
                    case 27: 
                }
                return new Trace[size];
            }
            case 26: {
                return new ParcelHolder[size];
            }
            case 25: {
                return new BundleHolder[size];
            }
            case 24: {
                return new SessionInfo[size];
            }
            case 23: {
                return new CredentialInfo[size];
            }
            case 22: {
                return new UserProfile[size];
            }
            case 21: {
                return new RefreshInfo[size];
            }
            case 20: {
                return new TokenInfo[size];
            }
            case 19: {
                return new ClaimsInfo[size];
            }
            case 18: {
                return new PhoneInfo[size];
            }
            case 17: {
                return new ProfileInfo[size];
            }
            case 16: {
                return new ProviderResult[size];
            }
            case 15: {
                return new TextParcel[size];
            }
            case 14: {
                return new UserInfo[size];
            }
            case 13: {
                return new NameInfo[size];
            }
            case 12: {
                return new AuthRequest[size];
            }
            case 11: {
                return new EmailInfo[size];
            }
            case 10: {
                return new TopicSections[size];
            }
            case 9: {
                return new ProfileDetails[size];
            }
            case 8: {
                return new SignInRequest[size];
            }
            case 7: {
                return new IdPair[size];
            }
            case 6: {
                return new ActionState[size];
            }
            case 5: {
                return new ActionResult[size];
            }
            case 4: {
                return new ActionToken[size];
            }
            case 3: {
                return new ActionRequest[size];
            }
            case 2: {
                return new Config[size];
            }
            case 1: {
                return new Metric[size];
            }
            case 0: 
        }
        return new ArticleDetailsFragment[size];
    }
}
