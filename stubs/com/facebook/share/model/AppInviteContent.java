package com.facebook.share.model;

/** Stand-in for Facebook's AppInviteContent: the app link and preview image of an invite. */
public final class AppInviteContent
{
	public final String appLinkUrl;
	public final String previewImageUrl;

	private AppInviteContent(Builder builder)
	{
		appLinkUrl = builder.appLinkUrl;
		previewImageUrl = builder.previewImageUrl;
	}

	public static final class Builder
	{
		private String appLinkUrl;
		private String previewImageUrl;

		/** setApplinkUrl(url) */
		public Builder a(String appLinkUrl)
		{
			this.appLinkUrl = appLinkUrl;
			return this;
		}

		/** setPreviewImageUrl(url) */
		public Builder b(String previewImageUrl)
		{
			this.previewImageUrl = previewImageUrl;
			return this;
		}

		public AppInviteContent build()
		{
			return new AppInviteContent(this);
		}
	}
}
